// Stand-in for Unity Ads 3.x (UnityAds): placements are ready once initialized; an ad shown completes at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {

    private static final String[] PLACEMENTS = {"Interstitial_Android", "Rewarded_Android"};
    private static final Set<String> ready = new HashSet<>();
    private static final List<IUnityAdsExtendedListener> listeners = new ArrayList<>();

    /**
     * Empty here, so no placement state or error value exists; the library's enums have values.
     */
    public enum PlacementState { }

    public enum UnityAdsError { }

    public enum FinishState { SKIPPED, COMPLETED }

    /** Marks the placements ready; the listeners added by then hear each ready on the main thread. */
    public static void initialize(Context context, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String placement : PLACEMENTS) {
                ready.add(placement);
                for (IUnityAdsExtendedListener listener : new ArrayList<>(listeners)) {
                    listener.onUnityAdsReady(placement);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void addListener(IUnityAdsExtendedListener listener) {
        listeners.add(listener);
    }

    /** Shows the placement's ad: the listeners hear it start and finish COMPLETED. */
    public static void show(Activity activity, String placementId) {
        // Runs even for a placement that is not ready or not known.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsExtendedListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart(placementId);
            }
            for (IUnityAdsExtendedListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
