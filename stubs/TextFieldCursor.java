// A text field's cursor as TaggedTask draws it: alpha, the cursor's animated alpha.
package unnamed;

public final class TextFieldCursor {
    public final FloatHolder alpha = new FloatHolder();
}
