package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.IntRect;

public final class TimelineUpdateTask implements Function0 {

    public final Ref.LongRef target;
    public final uy2 host;
    public final IntRect anchorBounds;
    public final long windowSize;
    public final long popupContentSize;

    public TimelineUpdateTask(Ref.LongRef target, uy2 host, IntRect anchorBounds, long windowSize, long popupContentSize) {
        this.target = target;
        this.host = host;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.popupContentSize = popupContentSize;
    }

    @Override
    public final Object invoke() {
        // A and B are read from host each time a() runs, not at construction, so the latest values
        // are used. The result overwrites target.element.
        uy2 host = this.host;
        xy2 positionProvider = host.A;
        androidx.compose.ui.unit.LayoutDirection direction = host.B;
        long position = positionProvider.b(this.anchorBounds, this.windowSize, direction, this.popupContentSize);
        target.element = position;
        return Unit.INSTANCE;
    }
}
