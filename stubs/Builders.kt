// kotlinx.coroutines' launch (compiled $default form: scope, context, start, block, mask) under the renamed name the files use.
package unnamed

object Builders {
    fun launch(scope: CoroutineScope?, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any, mask: Int) =
        CoroutineLauncher.launch(scope!!, context, start, block, mask)
}
