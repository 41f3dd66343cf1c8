// Stands in for media3's HandlerWrapper (SystemHandlerWrapper) over an Android Handler.
package unnamed;

import android.os.Handler;

public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public HandlerMessage obtainMessage(int what) {
        // A new wrapper per call, where media3's SystemHandlerWrapper reuses pooled ones.
        return new HandlerMessage(handler.obtainMessage(what));
    }

    /** obtainMessage(what, obj), as ExoPlayer's internal player calls it. */
    public HandlerMessage c(int what, Object obj) {
        return new HandlerMessage(handler.obtainMessage(what, obj));
    }
}
