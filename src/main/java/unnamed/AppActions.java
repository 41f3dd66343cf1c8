package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click action chosen by kind. Kinds 0, 1 and 2 each hand a fixed page address to ButtonKt2.openUrl;
 * every other value runs the reset path.
 */
public final class AppActions implements Function0 {
    public final byte kind;
    public final Context context;

    public AppActions(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                ButtonKt2.openUrl(context, "https://community.example/change/password");
                return Unit.INSTANCE;
            case 1:
                ButtonKt2.openUrl(context, "https://community.example/");
                return Unit.INSTANCE;
            case 2:
                ButtonKt2.openUrl(context, "https://community.example/settings");
                return Unit.INSTANCE;
            default:
                // Cancels the notify work, then drops the socket state and the cached timeline
                context.getClass();
                WorkHost workHost = WorkHost.a(context);
                WorkHost.Tracer operationTracker = workHost.b.f;
                Executor taskQueue = workHost.d.k;
                taskQueue.getClass();
                UpdateBannerUtils.l(operationTracker, "CancelWorkByName_gt-notify", taskQueue, new WorkHostAction(workHost, "gt-notify"));
                Job transport = SocketIoClient.transport;
                // transport may already be null after an earlier run, so cancel is only called on a
                // live instance. The fields below are reset either way.
                if (transport != null) {
                    transport.cancel((CancellationException) null);
                }
                SocketIoClient.transport = null;
                SocketIoClient.sid = null;
                SocketIoClient.connected = false;
                List arrayList = SocketIoClient.pendingPackets;
                // Cleared while holding the list's own monitor, so code that synchronizes on
                // pendingPackets never sees it half cleared.
                synchronized (arrayList) {
                    arrayList.clear();
                }
                MutableStateFlow mutableFlow = Timeline.timeline;
                List initialValue = Collections.emptyList();
                mutableFlow.getClass();
                mutableFlow.setValue(initialValue);
                Timeline.likedIds.clear();
                Timeline.retweetedIds.clear();
                Timeline.lastFetchTime = 0L;
                // File.delete returns false without throwing when the file is absent, so repeated
                // runs do not fail here.
                new File(context.getCacheDir(), "timeline.json").delete();
                SessionStore.clear(context);
                return Unit.INSTANCE;
        }
    }
}
