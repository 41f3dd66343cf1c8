// Compose's OffsetMapping (a text field's visual transformation) as the type TaggedTask stores.
package unnamed;

public interface xd1 {
}
