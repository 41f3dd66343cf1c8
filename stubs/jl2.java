// customview's pooling-container listener holder of a view (l: the view's holder, a: its listeners) under the obfuscated name the files use.
package unnamed;

public final class jl2 {
    private static final java.util.WeakHashMap<android.view.View, jl2> holders = new java.util.WeakHashMap<>();
    public final java.util.ArrayList<tj4> a = new java.util.ArrayList<>();

    public static jl2 l(android.view.View view) {
        return holders.computeIfAbsent(view, v -> new jl2());
    }
}
