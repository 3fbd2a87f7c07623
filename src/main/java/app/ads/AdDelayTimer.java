package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

/**
 * Countdown that, when it finishes, hides the loading dialog
 * and opens the target screen once.
 */
public final class AdDelayTimer extends CountDownTimer {

    // Context used for navigation.
    public final Activity activity;

    // Intent to open after delay completes.
    public final Intent intent;

    /**
     * Both durations are in milliseconds and go unchanged to CountDownTimer.
     */
    public AdDelayTimer(long millisInFuture, long countDownInterval,
                 Activity activity, Intent intent) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFinish() {
        // Delay finished, stop loading UI and navigate.
        AdManager.hideLoadingDialog();
        AdManager.adTimer.cancel();

        // Ensure navigation happens only once.
        if (!AdManager.adNavigated) {
            // The flag is set before navigating, so a later load success skips showing the ad and
            // a later load failure skips its fallback.
            AdManager.adNavigated = true;
            AdManager.goToNextScreen(activity, intent);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2500 ms left logs 2.
        Log.e("AdsClass", "onTick: " + (millisUntilFinished / 1000L));
    }
}
