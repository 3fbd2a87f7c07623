package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

/**
 * Countdown that, when it finishes, hides the loading dialog
 * and opens the target screen once.
 */
public final class AdWaitTimer extends CountDownTimer {

    // Context used for navigation.
    public final Activity activity;

    // Target intent to open when the countdown finishes.
    public final Intent intent;

    /**
     * Both durations are in milliseconds and go unchanged to CountDownTimer, which calls onTick
     * every countDownInterval until millisInFuture has passed.
     */
    public AdWaitTimer(long millisInFuture, long countDownInterval,
                Activity activity, Intent intent) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFinish() {
        AdManager.hideLoadingDialog();
        AdManager.adTimer.cancel();

        // Navigate to next screen only once.
        if (!AdManager.adNavigated) {
            // The flag is set before navigating, so a load callback arriving later neither shows
            // its ad nor opens the screen again.
            AdManager.adNavigated = true;
            AdManager.goToNextScreen(activity, intent);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left logs 4.
        Log.e("AdsClass", "onTick: " + (millisUntilFinished / 1000L));
    }
}
