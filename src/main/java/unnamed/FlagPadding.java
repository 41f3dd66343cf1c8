/*
 * Builds two static lookups once, at class load: a FlagMap from the keys 1 to 128 to their
 * FlagTypes, and an array of the same types plus BIT_EXTRA. applyCompactPadding unpacks four
 * 16-bit fields from a long into target paddings.
 */
package unnamed;

public abstract class FlagPadding {
   public static final FlagMap flagMap;
   public static final FlagBase[] flagArray;

   static {
      FlagMap map = new FlagMap(8);
      FlagBase.INSTANCE.getClass();
      FlagType bit1 = FlagTypes.BIT_1;
      map.put(1, bit1);
      FlagType bit2 = FlagTypes.BIT_2;
      map.put(2, bit2);
      FlagType bit4 = FlagTypes.BIT_4;
      map.put(4, bit4);
      FlagType bit8 = FlagTypes.BIT_8;
      map.put(8, bit8);
      FlagType bit16 = FlagTypes.BIT_16;
      map.put(16, bit16);
      FlagType bit32 = FlagTypes.BIT_32;
      map.put(32, bit32);
      FlagType bit64 = FlagTypes.BIT_64;
      map.put(64, bit64);
      FlagType bit128 = FlagTypes.BIT_128;
      map.put(128, bit128);
      flagMap = map;
      // The array order differs from the key order: bit64 is at index 3, bit8 at index 6, and
      // BIT_EXTRA sits just before bit128, so an index does not follow the bit value.
      flagArray = new FlagBase[]{bit1, bit2, bit4, bit64, bit16, bit32, bit8, FlagTypes.BIT_EXTRA, bit128};
   }

   // the packed value holds four 16-bit paddings: left, top, right, bottom
   public static final void applyCompactPadding(PaddingTarget target, PaddingParams params, long packed, int width, int height) {
      // Nothing is written when the packed value counts as unset against -1. Example: packed
      // 0x0001000200030004 with width 100 and height 50 gives left 1, top 2, right 97 and bottom
      // 46.
      if (!Divider.isUnset(packed, -1L)) {
         target.put(params.left, (int)((packed >>> 48) & 0xFFFFL));
         target.put(params.top, (int)((packed >>> 32) & 0xFFFFL));
         target.put(params.right, width - (int)((packed >>> 16) & 0xFFFFL));
         target.put(params.bottom, height - (int)(packed & 0xFFFFL));
      }
   }
}
