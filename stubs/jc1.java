// The app's themed asset icon (Icons.renderIcon) under the obfuscated name ServerMessageItem calls.
package unnamed;

public final class jc1 {
    public static void renderIcon(String name, androidx.compose.ui.Modifier modifier, float size, ChartColor tint, float alpha,
            Composer composer, int changed, int defaults) {
        Icons.renderIcon(name, modifier, size, tint, alpha, composer, changed, defaults);
    }
}
