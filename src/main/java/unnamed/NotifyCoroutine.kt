/*
 * Runs one of three jobs chosen by kind. Kind 0 makes a single notification poll with the app
 * instance and the stored token, using an empty string when there is no config. Kind 1 copies
 * readings from MusicPlayerController's player into the controller's shared state every 250 ms,
 * enforces the preview cutoff, counts one play and updates progress. Any other kind keeps waiting
 * on the context's monotonic frame clock until the scope becomes inactive.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.monotonicFrameClock
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.ghosttogether.app.App
import net.ghosttogether.app.notify.NotifyWorker

class NotifyCoroutine(private val kind: Byte) {

    suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Failures of the check are ignored.
                try {
                    val app = App.instance
                    val token = ConfigStore.current?.token ?: ""
                    NotifyWorker.poll(app, token)
                } catch (e: Throwable) {
                }
            }

            1 -> {
                // Polls every 250 ms. The loop ends when the scope is cancelled, when there is no
                // player, or when player.w() returns false.
                while (scope.isActive) {
                    // The player is read again on every pass, so clearing
                    // MusicPlayerController.player ends the loop at the next tick.
                    val player = MusicPlayerController.player ?: return
                    if (!player.w()) {
                        return
                    }

                    val now = player.s0()
                    MusicPlayerController.position.value = now
                    // Duration is only written when the reading is positive, so a zero or negative
                    // value keeps the previous duration.
                    if (player.v0() > 0L) {
                        MusicPlayerController.duration.value = player.v0()
                    }

                    val item = MusicPlayerController.currentTrack.value
                    if (item != null) {
                        val id = item.id
                        val currentSession = GiftInfoResult.session.value
                        // Ownership needs a session whose userId equals the track's ownerId, so
                        // with no session every preview track is cut off.
                        val isOwner = currentSession != null && currentSession.userId == item.ownerId
                        // Preview tracks stop after 15 seconds for everyone but their owner.
                        if (item.info.previewOnly && !isOwner && player.s0() >= 15000L) {
                            player.j(false)
                            player.P0(0L)
                            // The shown position goes back to 0 and the track id leaves activeIds,
                            // and this tick skips play counting and updateProgress.
                            MusicPlayerController.position.value = 0L
                            MusicPlayerController.activeIds.value = MusicPlayerController.activeIds.value - id
                        } else {
                            // A play is counted once after 10 seconds.
                            if (!MusicPlayerController.playCounted && player.s0() >= 10000L) {
                                // The flag is set first, so later ticks skip this branch until
                                // something else clears playCounted.
                                MusicPlayerController.playCounted = true
                                val current = MusicPlayerController.playCounts.value
                                val next = (current[id] ?: 0) + 1
                                // A fresh map is assigned instead of changing current; e.g. {a=2}
                                // with id a gives {a=3}, and an empty map gives the singleton
                                // {id=1}.
                                val updated = if (current.isEmpty()) {
                                    Collections.singletonMap(id, next)
                                } else {
                                    LinkedHashMap(current)
                                        .apply { put(id, next) }
                                }
                                MusicPlayerController.playCounts.value = updated
                                // Reporting runs in the controller's own scope, so the polling
                                // loop does not wait for it.
                                MusicPlayerController.scope.launch {
                                    MusicPlayerController.reportPlay(currentSession, item)
                                }
                            }
                            MusicPlayerController.updateProgress(player.s0())
                        }
                    }

                    delay(250L)
                }
                return
            }

            else -> {
                while (scope.coroutineContext.isActive) {
                    // Each pass suspends until the next frame and then runs SuspendRunner(11) with
                    // that frame's time.
                    coroutineContext.monotonicFrameClock.withFrameNanos(SuspendRunner(11))
                }
            }
        }
    }
}
