// Compose's TextToolbar (the value of the composition local n70.t) as the type TaggedTask reads.
package unnamed;

public interface vj4 {
}
