// androidx.lifecycle's LifecycleRegistry as the files read it: its current state as a field, kept as the state moves.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleTracker extends LifecycleRegistry {
    /**
     * Writing this field moves no state, unlike LifecycleRegistry's currentState setter.
     */
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;

    public LifecycleTracker(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        currentState = getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        currentState = getCurrentState();
    }
}
