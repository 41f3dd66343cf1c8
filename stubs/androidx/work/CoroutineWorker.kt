// Stands in for androidx.work's CoroutineWorker (not served): a worker whose work is a suspend function.
package androidx.work

import android.content.Context

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): ListenableWorker.Result
}
