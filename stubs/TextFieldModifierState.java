// A text field's core modifier state as TaggedTask reads it: node, its modifier node (null before attach).
package unnamed;

public final class TextFieldModifierState {
    public TextFieldModifierNode node;
}
