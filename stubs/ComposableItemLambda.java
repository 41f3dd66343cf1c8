// Compose's ComposableLambdaImpl (a composable lambda under its group key) as a lazy
// item's content: (item scope[, index], composer, changed); the body gets the composer as the renamed type.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableItemLambda implements Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    private final ComposableLambda real;

    public ComposableItemLambda(int key, boolean tracked, Object block) {
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(block));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return real.invoke(scope, index, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    /** The block, handed the composer as the renamed type; its arity (3 item, 4 items row) is the block's, which Kotlin's casts check. */
    private static final class Body implements Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
            kotlin.jvm.internal.FunctionBase<Object> {
        final Object block;

        Body(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return block instanceof Function3 ? 3 : 4;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(scope, ComposerCore.wrap((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return ((Function4) block).invoke(scope, index, ComposerCore.wrap((androidx.compose.runtime.Composer) composer), changed);
        }
    }
}
