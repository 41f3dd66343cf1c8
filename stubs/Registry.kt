// The tasks still running, each by its token; a task leaves when it ends.
package unnamed

class Registry {
    private val tasks = mutableSetOf<Any?>()
    fun activeTasks(): MutableSet<Any?> = tasks
}
