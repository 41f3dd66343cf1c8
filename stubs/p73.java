// The index of a segment a counter's bits 27..30 are compared with, under the obfuscated name the files use.
package unnamed;

public final class p73 {
    public final int index;

    public p73(int index) {
        this.index = index;
    }

    /** The other meaning of the name: a mutable int box (Ref.IntRef, element j) the Box placement reads its width and height from. */
    public int j;
}
