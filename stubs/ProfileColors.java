// ComposeUiNode's property setters and the Start alignment under the renamed name ActionContent uses.
package unnamed;

public final class ProfileColors {
    public static final HorizontalAlign START = Icons2.start;
    public static final NodeSetter SET_POLICY = Icons2.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = Icons2.setLocals;
    public static final NodeSetter SET_KEY_HASH = Icons2.setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = Icons2.setModifier;
}
