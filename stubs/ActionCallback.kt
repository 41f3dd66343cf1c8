// A job's completion handler (kotlin Function1<Throwable?, Unit>) that runs an action, under the renamed name the files use.
package unnamed

class ActionCallback(private val block: () -> Any?, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        block.invoke()
    }
}
