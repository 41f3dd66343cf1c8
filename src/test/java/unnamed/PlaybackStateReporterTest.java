/*
 * Checks that running a PlaybackStateReporter passes its event to the platform metrics service for
 * the session it was built with. The test swaps a recording proxy into the framework
 * MediaMetricsManager's private mService field. Reports made through a real PlaybackSession then
 * land in a list instead of reaching the system. It asserts that nothing is reported at
 * construction and that exactly one report follows run(). That report must carry the session's
 * string id and the very same event object.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStateReporterTest {
    @Test
    public void reportsTheEventToThePlaybackSessionWhenRun() throws Exception {
        // The platform metrics service, recorded: the framework's MediaMetricsManager calls it.
        List<Object[]> reports = new ArrayList<>();
        Class<?> service = Class.forName("android.media.metrics.IMediaMetricsManager");
        // Only reportPlaybackStateEvent calls are recorded, each as its raw argument array; every
        // call on the proxy, recorded or not, returns null.
        Object recorder = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            if (method.getName().equals("reportPlaybackStateEvent")) reports.add(args);
            return null;
        });
        MediaMetricsManager manager = RuntimeEnvironment.getApplication().getSystemService(MediaMetricsManager.class);
        Field field = MediaMetricsManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        // The proxy must be in the field before run(), since that is when the report is made.
        field.set(manager, recorder);

        PlaybackStateEvent event = new PlaybackStateEvent.Builder().setState(PlaybackStateEvent.STATE_PLAYING).setTimeSinceCreatedMillis(5).build();
        PlaybackSession session = manager.createPlaybackSession();
        PlaybackStateReporter reporter = new PlaybackStateReporter(new e52(session), event);
        assertTrue(reports.isEmpty());
        reporter.run();
        assertEquals(1, reports.size());
        assertEquals(session.getSessionId().getStringId(), reports.get(0)[0]);
        assertSame(event, reports.get(0)[1]);
    }
}
