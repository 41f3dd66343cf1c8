// A single-bit flag value.
package unnamed;

public final class FlagType extends FlagBase {
    public final int bit;

    public FlagType(int bit) {
        this.bit = bit;
    }
}
