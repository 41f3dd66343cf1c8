// A job run off the caller's thread: its Job, the dispatcher it runs on and its block.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class BackgroundJob(@JvmField val job: Job, @JvmField val dispatcher: CoroutineContext, @JvmField val block: suspend (CoroutineScope) -> Any?)
