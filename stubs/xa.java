// A View attach-state listener under the obfuscated name the files use.
package unnamed;

public abstract class xa implements android.view.View.OnAttachStateChangeListener {
}
