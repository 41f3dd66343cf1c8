// The coroutine context keys the files read: JOB_KEY = Job.Key, DISPATCHER = ContinuationInterceptor.Key (the dispatcher).
package unnamed

object ContextKeys {
    @JvmField val JOB_KEY = kotlinx.coroutines.Job
    @JvmField val DISPATCHER = kotlin.coroutines.ContinuationInterceptor
}
