// A row counter over located views (t: the top row; a: move by rows; c: a view's row).
package unnamed;

public class RowCounter {
    public int t;
    public final java.util.List<PagedEntry> rows = new java.util.ArrayList<>();
    public final java.util.List<SourceLocation> views = new java.util.ArrayList<>();

    public void a(int delta) {
        t += delta;
    }

    public int c(SourceLocation location) {
        return views.indexOf(location);
    }
}
