/*
 * Collects item renderers in a list and replays them in insertion order during composition.
 * addItem$default wraps the function, the list, an optional modifier and an action in an
 * ItemInvoker, then appends it inside a ScopeBlock. renderItems calls each stored entry with the
 * item scope, the composer and the scope's change bits, and registers itself to restart with the
 * same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import unnamed.runtime.InviteList;

public final class ComposableItemList
{
    public final InviteList items;
    
    public ComposableItemList() {
        super();
        this.items = new InviteList();
    }
    
    public static void addItem$default(final ComposableItemList list, final Function2<Object, Object, Object> suspendFunction, ScopeBlock modifier, final Function0 action, final int n) {
        // Bit 0x8 marks the modifier argument as defaulted.
        if ((n & 0x8) != 0x0) {
            modifier = null;
        }
        final InviteList items = list.items;
        final ItemInvoker block = new ItemInvoker(suspendFunction, list, modifier, action);
        items.add(new ScopeBlock(-1789283891, true, block));
    }
    
    public final void renderItems(final ItemScope itemScope, final Composer composer, final int n) {
        composer.startRestartGroup(-798501095);
        // Change bits are built as 4 if itemScope changed, else 2, ORed with 32 if this list
        // changed, else 16, ORed with the caller's own bits in n.
        final int n2 = (composer.changed(itemScope) ? 4 : 2) | n | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            // The size is read once, so entries appended while the loop runs are not rendered in
            // this pass.
            final int size = this.items.size();
            for (int i = 0; i < size; ++i) {
                ((TernaryFunction)this.items.get(i)).invoke(itemScope, composer, n2 & 0xE);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original n, not the combined n2.
            endRestartGroup.block = new RecomposeItems(this, itemScope, n, (byte)7);
        }
    }
}
