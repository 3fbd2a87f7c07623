/*
 * Holds ad ids, show counters and version values as static fields shared across the app, and
 * answers whether the device currently has a connected network.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad configuration filled by AppIdService, read by the ad code and the screens, and the
 * connectivity check they share.
 */
public class InternetChecker {

    public static String unityGameId, appOpenAdId, nativeAdId, interstitialAdId, rewardedAdId, bannerAdId;
    public static String fullShowSequence, videoShowSequence;
    public static int fullShowValue, videoShowValue, tipsShow, qurekaId, latestVersionCode;

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, so the null test makes
        // that case report false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
