// Compose's Updater (set a node property, reconcile a reused node) under the renamed name ActionContent uses.
package unnamed;

public final class ComposerOps {
    public static void set(NodeSetter setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.initNode(composer);
    }
}
