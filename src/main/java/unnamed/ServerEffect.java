package unnamed;

import unnamed.runtime.NavigationController;

/** ScreenContent#0's click on a forum thread; its action comes in with its caller (ServerMessageItem). */
public final class ServerEffect implements ActionBlock {
    public ServerEffect(tb0 scope, Object state, NavigationController navigation, ReportRequest thread, Object state2, Object loading) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ScreenContent#0's action comes in with ServerMessageItem");
    }
}
