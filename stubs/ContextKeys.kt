// The coroutine context keys the files read: JOB_KEY = Job.Key.
package unnamed

object ContextKeys {
    @JvmField val JOB_KEY = kotlinx.coroutines.Job
}
