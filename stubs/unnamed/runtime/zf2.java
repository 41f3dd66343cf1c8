// Compose's MutableState under the obfuscated type name LinkEmbedsKt declares its states with, in a package of its own
// because Kotlin's unnamed.zf2 is a typealias (Java cannot see it); Ref wraps a real state.
package unnamed.runtime;

import androidx.compose.runtime.MutableState;

public interface zf2 extends unnamed.MutableStateValue, MutableState<Object> {
    final class Ref implements zf2 {
        public final MutableState<Object> real;

        public Ref(MutableState<Object> real) {
            this.real = real;
        }

        @Override public Object getValue() { return real.getValue(); }
        @Override public void setValue(Object value) { real.setValue(value); }
        @Override public Object component1() { return real.component1(); }
        @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return real.component2(); }
        @Override public boolean equals(Object o) { return o instanceof Ref && ((Ref) o).real == real; }
        @Override public int hashCode() { return System.identityHashCode(real); }
    }
}
