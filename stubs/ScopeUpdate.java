// Compose's ScopeUpdateScope as the decompiled files use it: the restart block is set in a field and run with the
// composer wrapped in the renamed type.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdate implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 block;
    private final androidx.compose.runtime.ScopeUpdateScope real;

    public ScopeUpdate(androidx.compose.runtime.ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            restartBlock().invoke(ComposerCore.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** The block that restarts the group. */
    protected Function2 restartBlock() {
        return block;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
