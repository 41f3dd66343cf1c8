// Stands in for Coil's empty image factory default (placeholder, error and fallback give no image).
package unnamed;

public final class PlaceholderFactory {
    public static final PlaceholderFactory NONE = new PlaceholderFactory();

    @Override
    public String toString() {
        return "None";
    }
}
