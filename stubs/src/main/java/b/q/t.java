// Stand-in for ProcessLifecycleOwner (androidx.lifecycle, obfuscated b.q.t).
package b.q;

import android.os.Handler;
import android.os.Looper;

/**
 * The lifecycle of the whole app: started while any activity is started, stopped a moment after
 * the last one stops (so a screen being recreated does not count as leaving).
 */
public class t implements k {
    /** The instance. */
    public static final t k = new t();

    /** Its lifecycle [mRegistry]. */
    public final g_2 h = new g_2(this);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stop = new Runnable() {
        @Override
        public void run() {
            if (started == 0 && !stopSent) {
                stopSent = true;
                h.b(g_2.a_2.ON_STOP);
            }
        }
    };
    private int started;
    private boolean stopSent = true;

    private t() {
        h.b(g_2.a_2.ON_CREATE);
    }

    /** Called by each activity's onStart. */
    public void activityStarted() {
        started++;
        if (started == 1 && stopSent) {
            stopSent = false;
            h.b(g_2.a_2.ON_START);
        }
    }

    /** Called by each activity's onStop. */
    public void activityStopped() {
        started--;
        handler.postDelayed(stop, 700);
    }
}
