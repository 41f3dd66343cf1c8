// Where an emitted progress value goes.
package unnamed

fun interface ProgressTarget {
    fun update(value: Float)
}
