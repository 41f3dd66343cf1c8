// A text field's styles as the type TaggedTask stores.
package unnamed;

public interface TextFieldStyles {
}
