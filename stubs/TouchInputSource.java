// Compose UI's InternalPointerEvent: holds the platform pointer input event (here a MotionEventHolder).
package unnamed;

public final class TouchInputSource {
    public final Object holder;

    public TouchInputSource(Object holder) {
        this.holder = holder;
    }
}
