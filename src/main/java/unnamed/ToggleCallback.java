/*
 * Negates a boolean state on each call, so two clicks restore it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** A switch row's click: flips its boolean state. */
public final class ToggleCallback implements Function0 {
    public final androidx.compose.runtime.MutableState<Object> state;
    public final byte kind;

    public ToggleCallback(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The state must hold a non-null Boolean, which the cast unboxes.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
