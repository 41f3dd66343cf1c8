// Stands in for androidx.activity's SystemBarStyle dark-mode detectors (light(): never dark, dark(): always dark), a merged lambda class whose case 10 answers true and case 9 false for the window's resources.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EdgeColor implements Function1<Object, Object> {
    private final byte kind;

    public EdgeColor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return kind == 10;
    }
}
