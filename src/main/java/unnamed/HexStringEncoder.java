/*
 * Encodes each byte as two characters from a 16-digit alphabet taken from the spec, using a lookup
 * table filled once in the constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;

public final class HexStringEncoder extends BaseEncoder {
   // first half: high-nibble digit per byte value, second half: low-nibble digit
   public final char[] hexChars = new char[512];

   public HexStringEncoder(EncodingSpec spec) {
      super(spec, null);
      char[] digits = spec.digits;
      // Any alphabet without exactly 16 digits is rejected with IllegalArgumentException before
      // the table is filled.
      Preconditions.checkArgument(digits.length == 16);

      for (int value = 0; value < 256; ++value) {
         char[] table = this.hexChars;
         table[value] = digits[value >>> 4];
         table[value | 256] = digits[value & 15];
      }
   }

   @Override
   public final void encode(StringBuilder out, byte[] bytes, int length) throws IOException {
      // Throws IndexOutOfBoundsException unless 0 <= length <= bytes.length; only the first length
      // bytes are encoded.
      Preconditions.checkPositionIndexes(0, length, bytes.length);

      for (int index = 0; index < length; ++index) {
         // Masking turns a negative byte into 0..255 before lookup: byte -1 becomes 255, which
         // gives digits[15] twice, and 0x3A gives digits[3] then digits[10].
         int value = bytes[index] & 255;
         char[] table = this.hexChars;
         out.append(table[value]);
         out.append(table[value | 256]);
      }
   }
}
