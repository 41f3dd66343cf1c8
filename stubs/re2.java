// Compose's Updater (set a node property, reconcile a reused node) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class re2 {
    /** Updater.set */
    public static void p(l50 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter.setter, composer, value);
    }

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion) */
    public static void l(androidx.compose.runtime.Composer composer) {
        Updater.initNode(composer);
    }
}
