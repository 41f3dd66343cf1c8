// Stands in for Compose's owner view: holds the listeners run when it applies changes.
package unnamed;

public class ComposeOwnerView {
    public final CallbackList changeListeners = new CallbackList();
}
