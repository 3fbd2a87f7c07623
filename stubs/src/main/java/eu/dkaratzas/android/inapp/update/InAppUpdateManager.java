// Stand-in for the in-app update library's InAppUpdateManager: no update is ever available.
package eu.dkaratzas.android.inapp.update;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import e.a.a.a.a.a_2;
import e.a.a.a.a.c_2;

/**
 * Checks for an update and reports the status to the handler. The snackbar message is set with
 * a(String), the action with a(String) on what that returns.
 */
public class InAppUpdateManager {

    public static InAppUpdateManager o;

    private d_2 handler;

    public InAppUpdateManager(AppCompatActivity activity, int requestCode) {
    }

    public InAppUpdateManager b(boolean resumeUpdates) {
        return this;
    }

    public InAppUpdateManager a(a_2 mode) {
        return this;
    }

    public ActionStep a(String snackBarMessage) {
        return new ActionStep();
    }

    public InAppUpdateManager a(d_2 handler) {
        this.handler = handler;
        return this;
    }

    /** Checks for an update: none is available, so the status holds no install state. */
    public void a() {
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.a(new c_2()));
        }
    }

    /** Completes a downloaded update: there is none. */
    public void b() {
    }

    /** Sets the snackbar action after the message. */
    public class ActionStep {

        public InAppUpdateManager a(String snackBarAction) {
            return InAppUpdateManager.this;
        }
    }

    /** InAppUpdateHandler. */
    public interface d_2 {

        void a(c_2 status);

        void a(int code, Throwable error);
    }
}
