// Compose's MutableFloatState (i = set the value) under the obfuscated name the files use.
package unnamed;

public final class tr2 {
    public final androidx.compose.runtime.MutableFloatState real;

    public tr2(androidx.compose.runtime.MutableFloatState real) {
        this.real = real;
    }

    public void i(float value) {
        real.setFloatValue(value);
    }
}
