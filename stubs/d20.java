// Kotlin's collection helpers under the obfuscated name StepAction uses: c0 is collectionSizeOrDefault.
package unnamed;

public final class d20 {
    public static int c0(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }
}
