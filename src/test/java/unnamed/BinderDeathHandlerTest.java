/*
 * Checks that a binder death reported on a foreign thread is handled on the application looper,
 * not on that thread.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderDeathHandlerTest {
    @Test
    public void sessionDeathReleasesTheControllerOnItsApplicationLooper() throws Exception {
        o22 controller = new o22(Looper.getMainLooper());
        Thread binderThread = new Thread(new BinderDeathHandler(new o32(controller))::binderDied);
        binderThread.start();
        binderThread.join();
        // binderDied has already run and returned on the other thread. The flag only flips once
        // the main looper's queue is run, so the work was posted there.
        assertFalse(controller.released);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.released);
    }
}
