/*
 * One class with two roles. Subclasses use it as a one-argument callback. Instances built with a
 * state and a kind act as no-argument actions that write a fixed value into that Compose state.
 * The kind alone picks the value, so the same instance always writes the same thing, and every
 * call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A merged lambda class: a one-argument callback (its subclasses' cases), or, made with a state and a kind, the action
 * that opens or closes a settings dialog or sheet, or clears the status line, by setting that state.
 */
public class ValueCallback implements kotlin.jvm.functions.Function1<Object, Object>, Function0<Object> {
    private final MutableState<Object> state;
    private final byte kind;

    /**
     * Leaves the state null and the kind 0. Only invoke() reads either field.
     */
    protected ValueCallback() {
        this(null, (byte) 0);
    }

    public ValueCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // An instance built through the public constructor is only a no-argument action, so a call
        // with a value fails straight away.
        throw new UnsupportedOperationException("ValueCallback " + kind + " takes no argument");
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Open: the channel's and the role's delete confirmations, the delete-server dialog.
            case 11:
            case 13:
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            // Close: the delete-server dialog, the channel's delete confirmation, the remove-member confirmation.
            case 24:
            case 28:
            case 29:
                state.setValue(Boolean.FALSE);
                break;
            // The status line is cleared.
            case 26:
                state.setValue("");
                break;
            // Close: the new-channel dialog (its type) and the channel editor (its channel).
            default:
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
