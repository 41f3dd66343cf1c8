// Compose's ComposableLambdaImpl (a composable lambda under its group key) under the renamed name the files use.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ScopeBlock(key: Int, tracked: Boolean, @JvmField val block: Any) : TernaryFunction {
    private val real = composableLambdaInstance(key, tracked, block)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = real.invoke(scope, composer as Composer, changed as Int)
    /** The lambda with no parameter: invoke(composer, changed). */
    fun invoke(composer: Any?, changed: Any?) = real.invoke(composer as Composer, changed as Int)
}
