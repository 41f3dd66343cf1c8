// Compose foundation's awaitFirstDown under the obfuscated name the files use, written as the state machine CollectContinuation saves.
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class l44 {
    /** Awaits pointer events until every change is a press (unconsumed if asked), and returns the first change. */
    public static Object a(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation c) {
        CollectContinuation s;
        if (c instanceof CollectContinuation && (((CollectContinuation) c).state & Integer.MIN_VALUE) != 0) {
            s = (CollectContinuation) c;
            s.state -= Integer.MIN_VALUE;
        } else {
            s = new CollectContinuation(c);
            s.flow = scope;
            s.started = requireUnconsumed;
            s.collector = pass;
        }
        while (true) {
            if (s.state == 1) {
                ResultChecks.throwOnFailure(s.value);
                java.util.List<PointerInputChange> changes = ((PointerEvent) s.value).getChanges();
                boolean down = true;
                for (PointerInputChange change : changes) {
                    down &= s.started ? PointerEventKt.changedToDown(change) : PointerEventKt.changedToDownIgnoreConsumed(change);
                }
                if (down) return changes.get(0);
            }
            s.state = 1;
            s.value = s.flow.awaitPointerEvent(s.collector, s);
            if (s.value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return s.value;
        }
    }
}
