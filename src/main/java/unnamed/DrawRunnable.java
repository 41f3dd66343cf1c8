/*
 * Runs the executor's pending action and then clears it, so one posting fires it at most once.
 */
package unnamed;

/** Kind 12: runs the fully-drawn executor's pending action on the next animation frame, before its draw listener is registered. */
final class DrawRunnable implements Runnable {
    final DrawSyncExecutor executor;
    final byte kind;

    DrawRunnable(DrawSyncExecutor executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable action = executor.pendingAction;
        if (action != null) {
            // The action runs before the field is cleared; if it throws, pendingAction stays set.
            action.run();
            executor.pendingAction = null;
        }
    }
}
