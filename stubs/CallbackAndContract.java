// androidx.activity's ActivityResultRegistry.CallbackAndContract, as TaggedTask registers it.
package unnamed;

public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final mj contract;

    public CallbackAndContract(ActivityResultCallback callback, mj contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
