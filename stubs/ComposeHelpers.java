// Stands in for kotlinx.coroutines' hexAddress: an object's identity hash in hex.
package unnamed;

public final class ComposeHelpers {
    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
