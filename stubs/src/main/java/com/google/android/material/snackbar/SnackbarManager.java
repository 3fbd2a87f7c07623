// Stand-in for com.google.android.material.snackbar.SnackbarManager.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows one bar at a time: a new bar closes the shown one, and a bar with a timed duration closes
 * when it runs out.
 */
public class SnackbarManager {
    private static SnackbarManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback current;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Shows the bar: duration -2 stays until closed, -1 is short, 0 is long, anything else is
     * in milliseconds.
     */
    public void show(int duration, final Callback callback) {
        // Shows the new bar at once, whereas the library waits for the shown bar to close before
        // it shows the next.
        if (current != null && current != callback) {
            current.dismiss();
        }
        current = callback;
        callback.show();
        if (duration != -2) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (current == callback) {
                        current = null;
                        callback.dismiss();
                    }
                }
            }, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    /** A bar the manager shows and closes. */
    public interface Callback {
        void show();

        void dismiss();
    }
}
