// Stands in for media3-session's MediaController: its application looper, and release.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class o22 {
    public final Looper applicationLooper;
    public boolean released;

    public o22(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
    }

    /** runOnApplicationLooper: now when already on it, else posted. */
    public void k0(Runnable runnable) {
        if (Looper.myLooper() == applicationLooper) {
            runnable.run();
        } else {
            new Handler(applicationLooper).post(runnable);
        }
    }

    public void release() {
        released = true;
    }
}
