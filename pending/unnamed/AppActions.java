package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * Click action chosen by kind. Kinds 0, 1 and 2 each hand a fixed page address to ButtonKt2.E;
 * every other value runs the reset path.
 */
public final class AppActions implements ActionBlock {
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
                ButtonKt2.E(context, "https://community.example/change/password");
                return fg4.a;
            case 1:
                ButtonKt2.E(context, "https://community.example/");
                return fg4.a;
            case 2:
                ButtonKt2.E(context, "https://community.example/settings");
                return fg4.a;
            default:
                // Cancels the notify work, then drops the socket state and the cached timeline
                context.getClass();
                WorkHost workHost = WorkHost.a(context);
                s3 operationTracker = (s3) workHost.b.f;
                EmptyBlock taskQueue = (EmptyBlock) workHost.d.k;
                taskQueue.getClass();
                UpdateBannerUtils.l(operationTracker, "CancelWorkByName_gt-notify", taskQueue, new WorkHostAction(workHost, (byte) 0));
                kk1 transport = SocketIoClient.transport;
                // transport may already be null after an earlier run, so c is only called on a
                // live instance. The fields below are reset either way.
                if (transport != null) {
                    transport.c(null);
                }
                SocketIoClient.transport = null;
                SocketIoClient.sid = null;
                SocketIoClient.connected = false;
                ArrayList arrayList = SocketIoClient.pendingPackets;
                // Cleared while holding the list's own monitor, so code that synchronizes on
                // pendingPackets never sees it half cleared.
                synchronized (arrayList) {
                    arrayList.clear();
                }
                MutableFlow mutableFlow = Timeline.timeline;
                InitialValue initialValue = InitialValue.j;
                mutableFlow.getClass();
                mutableFlow.j(null, initialValue);
                Timeline.likedIds.clear();
                Timeline.retweetedIds.clear();
                Timeline.lastFetchTime = 0L;
                // File.delete returns false without throwing when the file is absent, so repeated
                // runs do not fail here.
                new File(context.getCacheDir(), "timeline.json").delete();
                LazySettings.a(context);
                return fg4.a;
        }
    }
}
