// A text field's core modifier state as TaggedTask reads it: a, its node (null before attach).
package unnamed;

public final class gb {
    public ws1 a;
}
