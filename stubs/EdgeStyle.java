// Stands in for androidx.activity's SystemBarStyle with transparent scrims: its night mode (1 light, 2 dark, 0 follow the system) and the detector that tells from the resources whether the bar is dark.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EdgeStyle {
    public final int nightMode;
    public final Function1<Object, Object> resolver;

    public EdgeStyle(int nightMode, Function1<Object, Object> resolver) {
        this.nightMode = nightMode;
        this.resolver = resolver;
    }
}
