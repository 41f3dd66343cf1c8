/*
 * Polls the app server for new direct messages in the background and posts them as notifications.
 * schedule enqueues the worker, doWork runs a NotifyCoroutine in its own scope, and poll makes the
 * request and shows the results. The newest timestamp already handled is stored as "since" in the
 * "notify" preferences and sent with the next poll, so the check moves forward from one run to the
 * next.
 */
package net.ghosttogether.app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.coroutineScope
import unnamed.ApiService
import unnamed.NotifyCoroutine
import unnamed.PostParser
import unnamed.SessionStore
import unnamed.getString

/** The background check for new direct messages, run as the unique periodic work "gt-notify" while signed in. */
class NotifyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): ListenableWorker.Result {
        // Success is returned whatever the coroutine did, so WorkManager does not retry a run.
        coroutineScope { NotifyCoroutine(0).run(this) }
        return ListenableWorker.Result.success()
    }

    companion object {
        const val NAME = "gt-notify"

        /**
         * KEEP leaves an already scheduled run in place, so calling this again does not restart
         * the 15-minute period.
         */
        fun schedule(context: Context) = WorkManager.getInstance(context).enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(NotifyWorker::class.java, 15, TimeUnit.MINUTES).build())

        /** Asks the server for messages since the last check and shows one notification per sender (id: the sender's id hash). */
        suspend fun poll(context: Context, token: String) {
            val prefs = context.getSharedPreferences("notify", 0)
            // since is 0 before any check has stored a timestamp.
            val reply = ApiService.request("/api/app/notify/poll", buildJsonObject { put("token", token); put("since", prefs.getLong("since", 0)) })
            val messages = (reply["messages"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
            // An empty, failed or non-array reply ends here without changing the stored since; it
            // also guarantees the maxOf below has at least one element.
            if (messages.isEmpty()) return
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Android treats re-creating channel "dm" as an update, so doing it on every poll is
            // allowed.
            manager.createNotificationChannel(NotificationChannel("dm", "Messages", NotificationManager.IMPORTANCE_DEFAULT))
            // Grouped by the sender field u1; each group gives one notification with its last
            // message, e.g. three messages from one sender give one notification showing the
            // third.
            for ((sender, list) in messages.groupBy { it.getString("u1") }) {
                val last = list.last()
                // The id is the sender string's hashCode, so a later poll replaces that sender's
                // earlier notification instead of adding another.
                manager.notify(sender.hashCode(), Notification.Builder(context, "dm").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(last.getString("displayname").ifEmpty { last.getString("username") }).setContentText(last.getString("message")).build())
            }
            // The new since is the largest timestamp fetched. The sender ids go into shownDm
            // through a new set built by +, leaving the set returned by getStringSet unmodified.
            prefs.edit().putLong("since", messages.maxOf { PostParser.getLong(it, "timestamp") })
                .putStringSet("shownDm", prefs.getStringSet("shownDm", emptySet())!! + messages.map { it.getString("u1") }).apply()
        }
    }
}
