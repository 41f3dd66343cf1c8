/*
 * Adapts a six-argument lambda call to RouteItems.draw inside a composer: it casts the loose
 * arguments, fills in change bits the caller left unknown, then draws or skips the group,
 * returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ComposableContent implements RouteItemLambda {
    @Override
    public final Object k(String route,
                          Boolean isTopBar,
                          ea0 content,
                          Object composer,
                          Object changedHolder,
                          ComposerImpl composer2,
                          Integer int1) {
        boolean topBar = isTopBar;
        Function3 itemContent = (Function3) composer;
        Function0 onSelected = (Function0) changedHolder;
        int changed = (int) int1;
        // Each argument owns a 3-bit slot; when both its same bit (2 here) and differ bit (4 here)
        // are clear, composer2 is asked and one of them is set.
        if ((changed & 6) == 0) {
            changed |= composer2.changed(Modifier.Companion)
                    ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer2.changed(route)
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed |= composer2.changed(topBar)
                    ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            changed |= composer2.changed(content)
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed |= composer2.changedInstance(itemContent)
                    ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changed |= composer2.changedInstance(onSelected)
                    ? 131072 : 65536;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and
        // 19 are all set (599186 = 0x92492).
        if (composer2.shouldExecute(changed & 1,
                (changed & 0x92493) != 599186)) {
            // Slots are regrouped for draw's parameter order: route, topBar and content move down
            // one slot, Modifier's bits 1-3 go to 10-12, and itemContent and onSelected keep their
            // bits.
            RouteItems.draw(route, topBar, content,
                    Modifier.Companion, itemContent,
                    onSelected,
                    composer2,
                    (changed & 0x70000)
                            | (changed >> 3 & 0x3FE)
                            | (changed << 9 & 0x1C00)
                            | (changed & 0xE000));
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
