// androidx.lifecycle's Lifecycle.State values under the renamed name the files compare with.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStage {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
}
