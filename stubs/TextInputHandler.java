// A text field's text input handler as the type TaggedTask stores.
package unnamed;

public interface TextInputHandler {
}
