// Stands in for the saved state of Room's transaction run (TransactionRunner.executeTransaction).
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransactionContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public TransactionRunner runner;
    public SqliteConnection connection;

    public TransactionContinuation(TransactionRunner runner, Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Mode and body are read only on the first entry.
        return runner.executeTransaction(TransactionMode.DEFERRED, (scope, c) -> null, this);
    }
}
