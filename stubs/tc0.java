// A text field's cursor as TaggedTask draws it: c, the cursor's animated alpha.
package unnamed;

public final class tc0 {
    public final FloatHolder c = new FloatHolder();
}
