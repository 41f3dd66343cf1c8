// Compose's Updater (set a node property, reconcile a reused node) under another renamed name the files use (see Updater).
package unnamed;

public final class ComposerOps {
    public static void set(NodeSetter setter, androidx.compose.runtime.Composer composer, Object value) { Updater.set(setter, composer, value); }

    public static void reconcile(androidx.compose.runtime.Composer composer) { Updater.initNode(composer); }

    public static void set(SlotKey key, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(((SetterKey) key).setter, composer, value instanceof CompositionLocals ? ((CompositionLocals) value).real : value);
    }

    /** Updater.reconcile under the name ActionContent calls. */
    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.initNode(composer);
    }

    /** ServerMessageItem's names: p sets a node property, l reconciles the node. */
    public static void p(SlotKey key, androidx.compose.runtime.Composer composer, Object value) {
        set(key, composer, value);
    }

    public static void l(androidx.compose.runtime.Composer composer) {
        reconcile(composer);
    }
}
