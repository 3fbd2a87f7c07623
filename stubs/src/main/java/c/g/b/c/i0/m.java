// Stand-in for SnackbarManager (material, obfuscated c.g.b.c.i0.m).
package c.g.b.c.i0;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows one bar at a time: a new bar closes the shown one, and a bar with a timed duration closes
 * when it runs out.
 */
public class m {
    private static m instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 current;

    /** The manager [getInstance]. */
    public static m b() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    /**
     * Shows the bar [show]: duration -2 stays until closed, -1 is short, 0 is long, anything else is
     * in milliseconds.
     */
    public void a(int duration, final b_2 callback) {
        if (current != null && current != callback) {
            current.b();
        }
        current = callback;
        callback.a();
        if (duration != -2) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (current == callback) {
                        current = null;
                        callback.b();
                    }
                }
            }, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    /** A bar the manager shows and closes [SnackbarManager.Callback]. */
    public interface b_2 {
        /** Show. */
        void a();

        /** Dismiss. */
        void b();
    }
}
