package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.runtime.NavigationController;

/** ScreenContent#0's click on a forum thread: opens the thread's chat. */
public final class ServerEffect implements Function0 {
    private final ReportRequest thread;

    public ServerEffect(tb0 scope, Object state, NavigationController navigation, ReportRequest thread, Object state2, Object loading) {
        this.thread = thread;
    }

    @Override
    public Object invoke() {
        return ServerContextEffect.openThread(thread);
    }
}
