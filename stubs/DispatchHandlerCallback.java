// Stands in for media3's ListenerSet.handleMessage: after a flush, tells each listener its event flags.
package unnamed;

import android.os.Handler;
import android.os.Message;
import com.google.common.collect.ImmutableSet;

public final class DispatchHandlerCallback implements Handler.Callback {
    public final ThreadBoundEventDispatcher dispatcher;

    /** kind picks a case of the first commit's merged lambda; this is the only one here. */
    public DispatchHandlerCallback(ThreadBoundEventDispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (ListenerEntry entry : dispatcher.listeners) {
            if (!entry.released && entry.pendingFinish) {
                ImmutableSet<Integer> flags = entry.flags.build();
                entry.flags = ImmutableSet.builder();
                entry.pendingFinish = false;
                dispatcher.listener.onFinished(entry.object, flags);
            }
            // A newer flush has posted again: that message finishes the rest.
            if (dispatcher.handler.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
