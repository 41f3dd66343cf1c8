// Button labels (composable lambdas) under the obfuscated name ScreenContent uses: h and l label the message actions of
// ScreenContent#0/#1, whose texts come in with their caller (ServerMessageItem); until then they show nothing but fail.
package unnamed;

public final class ButtonStyle {
    public static final Object h = ComposableSingletons.pending(-1, "ScreenContent#0's label comes in with ServerMessageItem");
    public static final Object l = ComposableSingletons.pending(-2, "ScreenContent#1's label comes in with ServerMessageItem");
}
