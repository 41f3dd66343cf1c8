// Stands in for kotlinx.coroutines' ThreadState (runInterruptible): while the block runs (state 0), a cancellation of the job interrupts the running thread (2 interrupting, 3 interrupted); release ends that (1 finished) and clears an interrupt it made.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class SuspendResult implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;
    private volatile int state;
    private final Thread thread = Thread.currentThread();
    /**
     * Nothing in this class sets this handle, whereas kotlinx.coroutines' setup registers the
     * state on the job itself; it must be assigned before release, which otherwise throws.
     */
    public DisposableHandle completionHandle;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SuspendResult.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            thread.interrupt();
            state = 3;
        }
        return Unit.INSTANCE;
    }

    public void release() {
        completionHandle.dispose();
        while (true) {
            int s = state;
            if (s == 0 && UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) return;
            if (s == 3) {
                Thread.interrupted();
                return;
            }
            if (s != 0 && s != 2) invalidState(s);
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
