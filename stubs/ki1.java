// Compose's IntSize/IntOffset equals-impl0 under the obfuscated name the files use.
package unnamed;

public final class ki1 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
