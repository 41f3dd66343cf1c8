// The log ActionDispatcher case 9 writes a misuse to (android.util.Log, tag "NodeLogger").
package unnamed;

public final class NodeLogger {
    public static void log(String message) {
        android.util.Log.e("NodeLogger", message);
    }
}
