package unnamed;

import kotlin.Unit;

public final class TimelineUpdateTask implements y31 {

    public final q73 target;
    public final uy2 host;
    public final gi1 source;
    public final long startTime;
    public final long endTime;

    public TimelineUpdateTask(q73 target, uy2 host, gi1 source, long startTime, long endTime) {
        this.target = target;
        this.host = host;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object a() {
        // A and B are read from host each time a() runs, not at construction, so the latest values
        // are used. The result overwrites target.j.
        uy2 host = this.host;
        xy2 animation = host.A;
        androidx.compose.ui.unit.LayoutDirection direction = host.B;
        long value = animation.b(this.source, this.startTime, direction, this.endTime);
        target.j = value;
        return Unit.INSTANCE;
    }
}
