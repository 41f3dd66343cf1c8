package unnamed;

/**
 * ownedFlag is public and mutable; Integer.MIN_VALUE marks it as invalid.
 */
public final class SourceLocation {
    public int ownedFlag;

    public SourceLocation(int flag) {
        this.ownedFlag = flag;
    }

    // Integer.MIN_VALUE marks a location that is no longer valid
    public final boolean isValid()
    {
        return ownedFlag != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + ownedFlag + " }";
    }
}
