// kotlinx.coroutines' withContext for the decompiled suspend lambda classes (Java Function2 over scope and continuation), and their run and start in a scope.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [job] (a decode job, whose result is the image's JPEG bytes or null) in [context]. */
suspend fun withContext(context: CoroutineContext, job: DecodeImageJob): ByteArray? = kotlinx.coroutines.withContext(context) {
    suspendCoroutineUninterceptedOrReturn<Any?> { job.invoke(this, it) } as ByteArray?
}

/** Runs a decompiled suspend lambda (invoke(scope, continuation)) in [scope]. */
suspend fun ((Any?, Any?) -> Any?).run(scope: kotlinx.coroutines.CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { invoke(scope, it) }

/** Runs a decompiled suspend lambda (receiver, continuation) in a scope, handing both on under the types its body casts them to. */
suspend fun ((Any?, Any?) -> Any?).start(scope: kotlinx.coroutines.CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(TaskScope.of(scope), CoroutineContinuation.of(it)) }
