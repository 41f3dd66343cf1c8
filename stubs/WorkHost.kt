// Stands in for androidx.work's WorkManagerImpl (not served): unique periodic work kept by name in memory, its worker run off the main thread each time its interval is up (a main-looper Handler keeps the time), or when asked.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Trace
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.runBlocking

class WorkHost(val context: Context) : WorkManager() {
    /** Marks an operation's run in the system trace. */
    class Tracer {
        fun begin(label: String) = Trace.beginSection(label)
        fun end() = Trace.endSection()
    }

    class Config { @JvmField val f = Tracer() }

    class TaskExecutor { @JvmField val k: Executor = Executors.newSingleThreadExecutor() }

    @JvmField val b = Config()
    @JvmField val d = TaskExecutor()
    @JvmField val e = WorkDatabase()

    override fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        e.runInTransaction {
            // CANCEL_AND_REENQUEUE keeps an existing spec here, as KEEP does; WorkManager would
            // replace it.
            if (policy == ExistingPeriodicWorkPolicy.UPDATE || e.specs.none { it.name == name }) {
                e.workNameDao().deleteWorkWithName(name)
                WorkDatabase.Spec(UUID.randomUUID().toString(), name, request.workerClass, request.intervalMs).also { e.specs += it; repeat(it) }
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /** Runs the spec's worker once its interval is up, and again after each interval, while the spec is enqueued. */
    private fun repeat(spec: WorkDatabase.Spec) {
        // The first run waits a full interval; WorkManager may run new periodic work at once.
        handler.postDelayed({ if (e.runInTransaction { spec in e.specs }) { d.k.execute { run(spec.name) }; repeat(spec) } }, spec.intervalMs)
    }

    override fun cancelUniqueWork(name: String): Future<Any> = UpdateBannerUtils.l(b.f, "CancelWorkByName_$name", d.k, WorkHostAction(this, name))

    /** Runs the named work's worker once now, as the scheduler does when its period is up; null when there is no such work. */
    fun run(name: String): ListenableWorker.Result? {
        val spec = e.runInTransaction { e.specs.firstOrNull { it.name == name } } ?: return null
        // The parameters are empty here; WorkManager fills in the work's id, input data and
        // attempt count.
        val worker = spec.worker.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, WorkerParameters()) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    companion object {
        private var instance: WorkHost? = null

        @JvmStatic
        fun a(context: Context): WorkHost = instance?.takeIf { it.context === context.applicationContext }
            ?: WorkHost(context.applicationContext).also { instance = it }
    }
}
