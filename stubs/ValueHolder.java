// Compose's MutableState under the renamed type SelectionDragHandler declares its states with; Ref wraps a real state.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface ValueHolder extends MutableState<Object> {
    final class Ref implements ValueHolder {
        public final MutableState<Object> real;

        public Ref(MutableState<Object> real) {
            this.real = real;
        }

        @Override public Object getValue() { return real.getValue(); }
        @Override public void setValue(Object value) { real.setValue(value); }
        @Override public Object component1() { return real.component1(); }
        @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return real.component2(); }
    }
}
