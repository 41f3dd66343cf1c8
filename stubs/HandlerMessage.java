// Stands in for media3's HandlerWrapper.Message: an obtained message, dropped once used.
package unnamed;

import android.os.Message;

public final class HandlerMessage {
    public Message message;

    public HandlerMessage(Message message) {
        this.message = message;
    }

    public void recycle() {
        message = null;
    }

    /** sendToTarget. */
    public void b() {
        message.sendToTarget();
        recycle();
    }
}
