/*
 * A one-argument callback that stores whatever value it receives into a Compose state and returns
 * Unit. It is used for fields and switches whose change handler writes straight to state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A field's or switch's change callback: the new value goes into its state (all kinds set it alike). */
public final class ClearCallback implements Function1<Object, Object> {
    public final androidx.compose.runtime.MutableState<Object> state;
    public final byte kind;

    public ClearCallback(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // There is no type check: the value goes in as Object, so a reader expecting a String or
        // Boolean relies on the caller passing that type.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
