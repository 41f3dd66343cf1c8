// kotlinx.coroutines' runBlocking(context, block) under the renamed name the files call: blocks the thread until the block ends.
package unnamed

object BlockingRunner {
    @JvmStatic fun runBlocking(context: kotlin.coroutines.CoroutineContext, block: AwaitJobBlock) = kotlinx.coroutines.runBlocking(context) { block.run() }
}
