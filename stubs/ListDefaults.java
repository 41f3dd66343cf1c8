// Kotlin's emptyList() under the renamed name the files read.
package unnamed;

public final class ListDefaults {
    public static final java.util.List DEFAULT_LIST = java.util.Collections.emptyList();
}
