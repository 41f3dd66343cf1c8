// Compose UI's PointerInputEvent on Android: the MotionEvent it was made from.
package unnamed;

public final class MotionEventHolder {
    public final Object event;

    public MotionEventHolder(Object event) {
        this.event = event;
    }
}
