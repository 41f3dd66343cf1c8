// Restarts ComposableItemList.renderItems (a restart block: the list, its item scope and the caller's mask).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns renderItems with the held list and scope, its changed flags forced by bit 1.
 */
final class RecomposeItems implements Function2<Object, Object, Object> {
    final ComposableItemList list; final ItemScope scope; final int changed;

    RecomposeItems(ComposableItemList list, ItemScope scope, int changed, byte kind) {
        this.list = list; this.scope = scope; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        list.renderItems(scope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
