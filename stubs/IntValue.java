// Compose's updateChangedFlags under the renamed name ActionContent uses.
package unnamed;

public final class IntValue {
    public static int updateFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return updateFlags(flags);
    }

    /** updateChangedFlags under the name TaggedLambda calls. */
    public static int of(int flags) {
        return updateFlags(flags);
    }

    /** Coil's AsyncImage as ServerMessageItem names it (see NetworkImage). */
    public static void a(Object model, String description, androidx.compose.ui.Modifier modifier, Object scale, ImageFilter filter,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        NetworkImage.render(model, description, modifier, scale, filter, composer, changed, mask);
    }
}
