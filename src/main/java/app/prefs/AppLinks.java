/*
 * Opens store and share intents and the My mixes picker, and holds static fields that screens set
 * and read to pass state without intent extras. Every link is a store URL with a package name or
 * developer id appended, opened with ACTION_VIEW.
 */
package app.prefs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.realdj.activity.RealDJ_MainActivity;
import com.example.realdj.activity.RealDJ_MyMixesActivity;

/**
 * Store, share and more-apps links, the opening of My mixes from the mixer, and the small state
 * the screens share between them.
 */
public class AppLinks {

    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";

    /**
     * Static, so the value lasts only as long as the app process.
     */
    public static int promotionIndex;
    /**
     * Row position of the tapped mix, set before the song player starts.
     */
    public static int selectedPosition;
    public static boolean openedFromMixes;
    /** Set while My mixes is being opened from the mixer, so a second tap opens no second one. */
    public static boolean navigating;

    public static void openStoreLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shares this app's store link through the system chooser. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** This app's store page, to rate or update it. */
    public static void openStorePage(Activity activity) {
        openStoreLink(activity, STORE_URL + activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        openStoreLink(activity, MORE_APPS_URL);
    }

    /** Opens My mixes for a result (request code 1, as the ad flow's results) to pick a mix. */
    public static void open(RealDJ_MainActivity activity) {
        if (!navigating) {
            navigating = true;
            Intent intent = new Intent(activity, RealDJ_MyMixesActivity.class);
            // Marks the caller as "Mixer" for the opened screen.
            intent.putExtra("TAG", "Mixer");
            // Request code 1 means the result arrives in the main activity's onActivityResult with
            // code 1.
            activity.startActivityForResult(intent, 1);
        }
    }
}
