// The single-bit flag values 1..128, and the extra flag that has no bit.
package unnamed;

public final class FlagTypes {
    public static final FlagType BIT_1 = new FlagType(1), BIT_2 = new FlagType(2), BIT_4 = new FlagType(4), BIT_8 = new FlagType(8),
        BIT_16 = new FlagType(16), BIT_32 = new FlagType(32), BIT_64 = new FlagType(64), BIT_128 = new FlagType(128);
    public static final FlagBase BIT_EXTRA = new FlagBase();
}
