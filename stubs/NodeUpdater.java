// Compose's Updater (set a node property, reconcile a reused node) for the node setters the server screens and link embeds hold as l50s.
package unnamed;

public final class NodeUpdater {
    /** Updater.set */
    public static void set(l50 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter.setter, composer, value);
    }

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion) */
    public static void initNode(androidx.compose.runtime.Composer composer) {
        Updater.initNode(composer);
    }
}
