// A per-key item builder of a lazy layout (j: filled in this pass) under the obfuscated name the files use.
package unnamed;

public final class cy1 {
    public final ey1 owner;
    public boolean j;

    public cy1(ey1 owner) {
        this.owner = owner;
    }
}
