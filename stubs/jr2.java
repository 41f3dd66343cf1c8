// kotlin.Pair (j: first, k: second) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public class jr2 {
    public final Object j;
    public final Object k;

    public jr2(Object j, Object k) {
        this.j = j;
        this.k = k;
    }
}
