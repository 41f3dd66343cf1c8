// A source that takes a handler, suspending while it runs.
package unnamed

fun interface cf2 {
    suspend fun b(handler: Any?)
}
