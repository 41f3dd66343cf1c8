// kotlinx.coroutines' GlobalScope under the renamed name the files use.
package unnamed

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object GlobalTaskScope : kotlinx.coroutines.CoroutineScope by kotlinx.coroutines.GlobalScope
