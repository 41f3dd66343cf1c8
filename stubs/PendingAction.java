// A Runnable under the renamed type OnceDrawListener runs (androidx.core's OneShotPreDrawListener takes a Runnable).
package unnamed;

public interface PendingAction extends Runnable {
}
