// Compose's Color(argb) factories (to a packed colour long) under the obfuscated name LinkEmbedsKt uses; as an instance, an
// ActivityResultContract (o0: parseResult) as TaggedTask registers it.
package unnamed;

public final class mj {
    /** Color(Long argb) */
    public static long c(long argb) {
        return ColorAlpha.argb(argb);
    }

    /** Color(Int argb) */
    public static long b(int argb) {
        return ColorAlpha.argb(argb & 0xFFFFFFFFL);
    }

    /** An item filter: the items whose text contains the query, ignoring case (all of them for a blank query). */
    public java.util.List filterItems(String query, java.util.List items) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object item : items) if (query.isBlank() || String.valueOf(item).toLowerCase().contains(query.trim().toLowerCase())) out.add(item);
        return out;
    }

    /** ActivityResultContracts.GetContent's parseResult (as TaggedTask restores a saved result): the picked uri, null unless RESULT_OK. */
    public Object o0(android.content.Intent data, int resultCode) {
        return resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
