// Stand-in for the in-app update library's InAppUpdateManager: no update is ever available.
package eu.dkaratzas.android.inapp.update;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Checks for an update and reports the status to the handler.
 */
public class InAppUpdateManager {

    public static InAppUpdateManager instance;

    private InAppUpdateHandler handler;

    /**
     * The activity and request code are ignored.
     */
    public InAppUpdateManager(AppCompatActivity activity, int requestCode) {
    }

    /**
     * These setters ignore their argument and return the same manager.
     */
    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        return this;
    }

    public InAppUpdateManager snackBarMessage(String snackBarMessage) {
        return this;
    }

    public InAppUpdateManager snackBarAction(String snackBarAction) {
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    /** Checks for an update: none is available, so the status holds no install state. */
    public void checkForAppUpdate() {
        if (handler != null) {
            // Nothing here ever calls onInAppUpdateError.
            new Handler(Looper.getMainLooper()).post(() -> handler.onInAppUpdateStatus(new InAppUpdateStatus()));
        }
    }

    /** Completes a downloaded update: there is none. */
    public void completeUpdate() {
    }

    public interface InAppUpdateHandler {

        void onInAppUpdateStatus(InAppUpdateStatus status);

        void onInAppUpdateError(int code, Throwable error);
    }
}
