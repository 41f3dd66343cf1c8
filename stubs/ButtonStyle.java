// Button labels (composable lambdas) under the obfuscated name ScreenContent uses: h and l label the forum thread actions of
// ScreenContent#0/#1, which open the thread.
package unnamed;

public final class ButtonStyle {
    public static final Object h = ComposableLambdas.buttonLabel("Open thread");
    public static final Object l = ComposableLambdas.buttonLabel("Open");
}
