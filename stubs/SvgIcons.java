// The app's themed asset icons (see Icons.renderIcon) under the name ServerIconRenderer and StepAction call.
package unnamed;

public final class SvgIcons {
    public static void renderIcon(String name, androidx.compose.ui.Modifier modifier, float size, ChartColor tint, float alpha, Composer composer, int changed, int mask) {
        Icons.renderIcon(name, modifier, size, tint, alpha, composer, changed, mask);
    }
}
