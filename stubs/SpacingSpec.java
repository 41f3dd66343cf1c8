// Compose foundation's Modifier.height under the renamed name ActionContent uses.
package unnamed;

public final class SpacingSpec {
    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return LayoutModifiers.height(modifier, height);
    }
}
