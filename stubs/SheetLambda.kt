// The bottom sheet's suspend lambda (kotlin SuspendLambda, one case per index) under the renamed name the files use.
package unnamed

import kotlinx.coroutines.CoroutineScope

class SheetLambda(private val holder: ScopeHolder, continuation: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /** Index 8: runs the holder's animation. */
    override suspend fun invoke(scope: CoroutineScope) = holder.run()
}
