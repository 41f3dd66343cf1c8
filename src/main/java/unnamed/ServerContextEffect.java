package unnamed;

import android.content.Context;
import unnamed.runtime.NavigationController;

/** ScreenContent#1's click on a forum thread (0) and the delete-channel confirm (2); their actions come in with their
 * callers (ServerMessageItem, ServerSettingsUi). */
public final class ServerContextEffect implements ActionBlock {
    public final byte kind;

    public ServerContextEffect(tb0 scope, Object state, NavigationController navigation, ReportRequest thread, Context context, Object state2, byte kind) {
        this.kind = kind;
    }

    public ServerContextEffect(tb0 scope, Object state, Object state2, NavigationController navigation, o41 onDone, CategoryItem channel, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ScreenContent's action " + kind + " comes in with its caller");
    }
}
