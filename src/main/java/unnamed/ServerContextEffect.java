package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import unnamed.runtime.NavigationController;

/** ScreenContent#1's click on a forum thread (0: opens the thread's chat) and the delete-channel confirm (2: deletes the
 * channel, tells the settings screen, and closes the confirmation and the channel's editor). */
public final class ServerContextEffect implements Function0 {
    public final byte kind;
    private final tb0 scope;
    private final Object state;
    private final Object state2;
    private final NavigationController navigation;
    private final ReportRequest thread;
    private final o41 onDone;
    private final CategoryItem channel;

    public ServerContextEffect(tb0 scope, Object state, NavigationController navigation, ReportRequest thread, Context context, Object state2, byte kind) {
        this(scope, state, state2, navigation, thread, null, null, kind);
    }

    public ServerContextEffect(tb0 scope, Object state, Object state2, NavigationController navigation, o41 onDone, CategoryItem channel, byte kind) {
        this(scope, state, state2, navigation, null, onDone, channel, kind);
    }

    private ServerContextEffect(tb0 scope, Object state, Object state2, NavigationController navigation, ReportRequest thread, o41 onDone,
                                CategoryItem channel, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.state2 = state2;
        this.navigation = navigation;
        this.thread = thread;
        this.onDone = onDone;
        this.channel = channel;
    }

    /** Opens a forum thread's chat ("channel/<server>/<thread>"; a thread's chat needs no server). */
    static Object openThread(ReportRequest thread) {
        Navigator.getCurrent().open("channel//" + thread.getId());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind != 2) return openThread(thread);
        ServerSettingsPartsKt.deleteChannel(scope, navigation.real, channel, (Function2) onDone, (MutableState) state, (MutableState) state2);
        return kotlin.Unit.INSTANCE;
    }
}
