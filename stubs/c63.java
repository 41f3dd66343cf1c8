// Compose's ScopeUpdateScope under the obfuscated name the decompiled files use (see ScopeUpdate); d is the block.
package unnamed;

import kotlin.jvm.functions.Function2;

public class c63 extends ScopeUpdate {
    public Function2 d;

    public c63(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 restartBlock() {
        return d;
    }
}
