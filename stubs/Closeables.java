// Kotlin's closeFinally (ApiService.closeFinally) under the renamed name the files call.
package unnamed;

public final class Closeables {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        ApiService.closeFinally(closeable, cause);
    }
}
