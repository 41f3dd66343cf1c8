// An item filter: the items whose text contains the query.
package unnamed;

public final class ItemFilter {
    /** An item filter: the items whose text contains the query, ignoring case (all of them for a blank query). */
    public java.util.List filterItems(String query, java.util.List items) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object item : items) if (query.isBlank() || String.valueOf(item).toLowerCase().contains(query.trim().toLowerCase())) out.add(item);
        return out;
    }
}
