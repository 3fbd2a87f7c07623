// Stand-in for androidx.core.app.ActivityCompat.
package androidx.core.app;

import android.app.Activity;

/**
 * Activity helpers.
 */
public class ActivityCompat {

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Passes straight through; AndroidX also rejects empty permission names.
        activity.requestPermissions(permissions, requestCode);
    }
}
