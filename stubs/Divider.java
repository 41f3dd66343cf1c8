// A merged helper class of the first commit; here isUnset: a packed value equals the unset marker.
package unnamed;

public final class Divider {
    public static boolean isUnset(long value, long unset) {
        return value == unset;
    }
}
