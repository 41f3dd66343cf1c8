// A holder of one value (ActionDispatcher case 11 reads its field), and a Compose MutableState as SelectionDragHandler declares
// its states with (getValue/setValue: the field; Ref hands both on to a real state instead).
package unnamed;

import androidx.compose.runtime.MutableState;

public class ValueHolder implements MutableState<Object> {
    /**
     * A plain field, so unlike mutableStateOf's state, its writes are not observed and recompose
     * nothing.
     */
    public Object value;

    @Override public Object getValue() { return value; }
    @Override public void setValue(Object value) { this.value = value; }
    @Override public Object component1() { return getValue(); }
    @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }

    public static final class Ref extends ValueHolder {
        public final MutableState<Object> real;

        public Ref(MutableState<Object> real) {
            this.real = real;
        }

        @Override public Object getValue() { return real.getValue(); }
        @Override public void setValue(Object value) { real.setValue(value); }
    }
}
