/*
 * Drives a PlayerMessage through a kw0 built on a started HandlerThread's looper, with the main
 * looper as the delivery looper. After send(), both loopers are idled in turn, so the message
 * first crosses to the playback thread and then reaches the target. A second send() must throw.
 * After player.P is set to true, a new message is still marked sent but never delivered, and a
 * line is logged instead.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayerMessageTest {
    @Test
    public void sendDeliversToTheTargetOnItsLooperOnceAndIsDroppedAfterRelease() {
        HandlerThread playback = new HandlerThread("playback");
        playback.start();
        kw0 player = new kw0(playback.getLooper());
        List<String> got = new ArrayList<>();
        lx2 target = (type, payload) -> got.add(type + " " + payload + " on " + Thread.currentThread().getName());

        PlayerMessage message = new PlayerMessage(player, target, null, 0, Looper.getMainLooper());
        message.index = 7;
        message.payload = "volume";
        message.send();
        shadowOf(playback.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The target runs on the test thread, which also runs the main looper under Robolectric,
        // so the one entry ends in that thread's name.
        assertEquals(List.of("7 volume on " + Thread.currentThread().getName()), got);
        assertThrows(IllegalStateException.class, message::send);

        player.P = true;
        PlayerMessage late = new PlayerMessage(player, target, null, 0, Looper.getMainLooper());
        late.send();
        shadowOf(playback.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.sent);
        assertEquals(1, got.size());
        assertEquals("Ignoring messages sent after release.", ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).msg);
        playback.quit();
    }
}
