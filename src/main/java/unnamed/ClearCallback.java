package unnamed;

import kotlin.Unit;

/** A field's or switch's change callback: the new value goes into its state (all kinds set it alike). */
public final class ClearCallback implements a41, Callback {
    public final androidx.compose.runtime.MutableState<Object> state;
    public final byte kind;

    public ClearCallback(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return b(value);
    }
}
