// Coil's AsyncImage under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class xc2 {
    public static void a(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, Object contentScale,
            ImageFilter filter, androidx.compose.runtime.Composer composer, int changed, int mask) {
        NetworkImage.render(model, contentDescription, modifier, contentScale, filter, composer, changed, mask);
    }
}
