// Stands in for a merged lambda class of the first commit; here only its construction with the case index.
package unnamed;

public final class DefaultProvider {
    public final byte index;

    public DefaultProvider(byte index) {
        this.index = index;
    }
}
