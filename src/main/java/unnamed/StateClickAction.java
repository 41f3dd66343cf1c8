/*
 * Writes a fixed value into a state when invoked, so a list row can record which item was clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/** A row click that puts the row's value into a state (kind 9: the role opened in the role editor). */
public final class StateClickAction implements Function0 {
    private final Object value;
    private final MutableState state;

    public StateClickAction(Object value, MutableState state, byte kind) {
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Each click overwrites whatever the state held before.
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
