// ComposeUiNode's property setters and Compose's alignments under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class u3 {
    public static final l50 G = new l50(Icons2.setModifier);
    public static final l50 H = new l50(Icons2.setLocals);
    public static final l50 I = new l50(Icons2.setMeasurePolicy);
    public static final l50 J = new l50(Icons2.setCompositeKeyHash);
    /** Alignment.TopStart, Center, Top, CenterVertically, Start */
    public static final BoxAlign l = Icons2.center;
    public static final BoxAlign p = Icons2.boxCenter;
    public static final VerticalAlign u = Icons2.top;
    public static final VerticalAlign v = Icons2.centerVertically;
    public static final HorizontalAlign x = Icons2.start;
}
