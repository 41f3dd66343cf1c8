// Stands in for the LiveData an operation posts its state to (WorkManager's OperationImpl): complete posts the state.
package unnamed;

public interface ResultSink {
    void complete(Object state);
}
