// androidx.activity's ActivityResultRegistry.CallbackAndContract under the obfuscated name TaggedTask uses.
package unnamed;

public final class a4 {
    public final d4 callback;
    public final mj contract;

    public a4(d4 callback, mj contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
