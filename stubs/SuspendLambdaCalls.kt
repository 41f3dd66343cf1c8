// kotlinx.coroutines' withContext for the decompiled suspend lambda classes (Java Function2 over scope and continuation).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [job] (a decode job, whose result is the image's JPEG bytes or null) in [context]. */
suspend fun withContext(context: CoroutineContext, job: DecodeImageJob): ByteArray? = kotlinx.coroutines.withContext(context) {
    suspendCoroutineUninterceptedOrReturn<Any?> { job.invoke(this, it) } as ByteArray?
}

/** Runs a decompiled suspend lambda (invoke(scope, continuation)) in [scope]. */
suspend fun SuspendFunction.run(scope: kotlinx.coroutines.CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { invoke(scope, it) }

/** Runs a decompiled suspend lambda held as a plain Function2 (invoke(scope, continuation)) in [scope]. */
suspend fun ((Any?, Any?) -> Any?).run(scope: kotlinx.coroutines.CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { invoke(scope, it) }
