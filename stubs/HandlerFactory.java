// Stands in for media3's Clock.createHandler; DEFAULT is the system clock's.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface HandlerFactory {
    HandlerFactory DEFAULT = (looper, callback) -> new LooperHandler(new Handler(looper, callback));

    LooperHandler createHandler(Looper looper, Handler.Callback callback);
}
