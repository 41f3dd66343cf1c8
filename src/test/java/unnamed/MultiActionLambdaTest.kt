/*
 * Runs several cases of one multi-purpose lambda, chosen by a case number passed last, under
 * Robolectric's shadow media player, clipboard, toasts, permissions and started activities. run()
 * builds the lambda from four untyped arguments and invokes it at once. Each test checks what one
 * case leaves behind: player and state flags, clipboard text and a toast, permission requests and
 * settings intents, or an animation job's target and restart.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MultiActionLambdaTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The four arguments are untyped, so what each one means depends on the case number. The
     * number is narrowed to a byte.
     */
    private fun run(a: Any?, b: Any?, c: Any?, d: Any?, case: Int) = MultiActionLambda(a, b, c, d, case.toByte()).invoke()

    /** #2, as the voice message's play button (LinkEmbedsKt's fa) runs it: loads and plays on the first tap, pauses the shared player, then pauses and resumes. */
    @Test fun voiceMessagePlaysPausesAndResumes() {
        val url = "https://chat-service.example/voice/1.m4a"
        // Registering media info for the URL lets the shadow player prepare it: 5000 ms long, with
        // no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        // A song is started on the shared player so the first tap can be seen pausing it.
        SongPlayer.play("https://music.example/song.mp3")
        val player = MediaPlayer()
        val playing = mutableStateOf<Any?>(false)
        val prepared = mutableStateOf<Any?>(false)
        val tap = fa(player, playing, prepared, url, 2)
        tap.invoke()
        // Idling the main looper runs the queued callbacks, so the prepare has completed before
        // the flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SongPlayer.playing)
        assertEquals(listOf(true, true, true), listOf(prepared.value, playing.value, player.isPlaying))
        // Further taps only toggle between pause and resume, and the player's own state follows
        // the playing flag.
        tap.invoke()
        assertEquals(listOf(false, false), listOf(playing.value, player.isPlaying))
        tap.invoke()
        assertEquals(listOf(true, true), listOf(playing.value, player.isPlaying))
    }

    /** #9: the album link with and without its title, and the song's own link when the album has no ids; each on the clipboard with a toast. */
    @Test fun copiesSongLink() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        fun copy(album: AlbumInfo): String {
            // The context comes first, then the song id, the album, and the handle used when the
            // album has no ids.
            run(app, "s42", album, "wisp", 9)
            return clipboard.primaryClip!!.getItemAt(0).text.toString()
        }
        // With album ids, the link is built from the album's handle and id and ends in the title.
        // An empty title drops that last segment.
        assertEquals("https://music.example/@a1/album/u1/Glow", copy(AlbumInfo("a1", "Glow", "u1")))
        assertEquals("https://music.example/@a1/album/u1", copy(AlbumInfo("a1", "", "u1")))
        // An empty album id makes the link fall back to the given handle and the song id.
        assertEquals("https://music.example/@wisp/wisp/s42", copy(AlbumInfo("a1", "Glow", "")))
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast())
    }

    /** #6: asks for the notification permission the first time, opens the app's notification settings once it is asked or granted. */
    @Test fun notificationPermission() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ZoomState().apply { this.activity = activity }
        // With the flag false and the permission not granted, the case asks the activity for
        // POST_NOTIFICATIONS.
        run(app, launcher, activity, mutableStateOf<Any?>(false), 6)
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Once the flag is true, it opens the notification settings instead of asking again.
        run(app, launcher, activity, mutableStateOf<Any?>(true), 6)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        run(app, launcher, activity, mutableStateOf<Any?>(false), 6)
        // A granted permission also leads to settings, and the intent names this app's package.
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** #3, as an infinite transition's side effect runs it: new bounds restart the value's animation, the same bounds leave it. */
    @Test fun transitionValueRestartsOnNewBounds() {
        // The object combines a 300 ms tween with SliderScope, so one value serves both roles.
        val spec = object : SliderScope, AnimationSpec<Float> by tween(300) {}
        val state = SliderState(RangeHolder())
        // The first run starts a job animating toward the target 1, and marks the holder active
        // and the state pending.
        run(0f, state, 1f, spec, 3)
        val job = state.job!!
        assertEquals(listOf(true, false, true), listOf(state.holder.active.value, state.ready, state.pending))
        assertEquals(1f, job.animation.targetValue)
        // pending is cleared by hand so the next run can show whether it touched the state.
        state.pending = false
        run(0f, state, 1f, spec, 3)
        // The same bounds keep the existing job and leave pending false.
        assertTrue(job === state.job && !state.pending)
        run(0f, state, 2f, spec, 3)
        // New bounds start a new job, whose value reaches 2 after the full 300 ms (300,000,000
        // ns).
        assertEquals(2f, state.job!!.animation.getValueFromNanos(300_000_000L))
    }
}
