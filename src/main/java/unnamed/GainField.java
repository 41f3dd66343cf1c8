/*
 * Decodes a packed int into a gain entry with a 3-bit name code, a 3-bit originator code and a
 * signed gain, and gives the entry value equality.
 */
package unnamed;

public final class GainField {
   public final byte name;
   public final byte originator;
   public final float gain;

   public GainField(float gain, int name, int originator) {
      this.name = (byte) name;
      this.originator = (byte) originator;
      this.gain = gain;
   }

   public static GainField decode(int bits) {
      // Bits 13 to 15 hold the name. Zero means no field is present, and decode returns null.
      int name = bits >> 13 & 7;
      if (name == 0) {
         return null;
      }

      // Bit 9 is the sign, bits 0 to 8 the magnitude and bits 10 to 12 the originator. For
      // example, 0x2205 gives name 1 and originator 0; bit 9 is set, so the sign is negative; the
      // magnitude is 5, so the gain is -0.5.
      int sign = (bits & 0x200) != 0 ? -1 : 1;
      // Magnitude is stored in tenths
      return new GainField((bits & 0x1ff) * sign / 10.0F, name, bits >> 10 & 7);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof GainField) {
         GainField field = (GainField) other;
         // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
         // Float.hashCode as used in hashCode.
         if (this.name == field.name && this.originator == field.originator && Float.compare(this.gain, field.gain) == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return (this.name * 31 + this.originator) * 31 + Float.hashCode(this.gain);
   }

   @Override
   public final String toString() {
      return "GainField{name=" + (int) this.name + ", originator=" + (int) this.originator + ", gain=" + this.gain + "}";
   }
}
