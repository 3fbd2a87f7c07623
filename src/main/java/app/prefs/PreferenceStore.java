/*
 * Lazily creates one shared wrapper around the app's default SharedPreferences and holds the key
 * names for remembering the last tab and the last page.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    public final SharedPreferences preferences;
    public static PreferenceStore sInstance;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferenceStore getInstance(Context context) {
        if (sInstance == null) {
            // The application context is stored instead of the caller's context, so the shared
            // instance does not hold on to a short-lived context such as an Activity.
            sInstance = new PreferenceStore(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * These key names are mutable instance fields, not constants, so callers read them through the
     * object that getInstance returns.
     */
    public String rememberLastTabKey = "remember_last_tab";
    public String lastPageKey = "last_page";

}
