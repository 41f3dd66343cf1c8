// Kotlin and kotlinx.coroutines helpers under the renamed name the files call (readText, cancel, invokeOnCompletion, the context's job), and the edge-to-edge implementation androidx.activity picks once by API level.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

object BlockingUtil {
    @JvmField var edgeToEdgeImpl: EdgeToEdgeBase? = null

    @JvmStatic fun readText(file: File) = file.readText()
    @JvmStatic fun cancel(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)
    @JvmStatic fun jobOf(context: CoroutineContext) = context.job
    @JvmStatic fun onCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit) = job.invokeOnCompletion(onCancelling, true, handler)
}
