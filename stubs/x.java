// Compose's AbstractComposeView (a View) under the obfuscated name the files use.
package unnamed;

/**
 * Extends View, while Compose's class extends ViewGroup.
 */
public class x extends android.view.View {
    public x(android.content.Context context) {
        super(context);
    }
}
