/*
 * Confirm handler for the stop-mixer dialog. It dismisses the dialog, clears both deck-playing
 * flags, calls stopMixer, and stops DJNotificationServices. It then passes an intent carrying
 * stop_mixer=true to AdManager.showFullAd.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;
import com.example.realdj.service.DJNotificationServices;

import app.ads.AdManager;

public class StopMixerDialogListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;
    public final Dialog dialog;

    public StopMixerDialogListener(RealDJ_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // Clearing these flags ends the loops in LeftSyncRunnable and RightSyncRunnable, which run
        // only while the flags stay true.
        activity.leftDeckPlaying = false; // left channel
        activity.rightDeckPlaying = false; // right channel
        activity.stopMixer();

        activity.stopService(new Intent(activity, DJNotificationServices.class));

        // The intent names no target component; it only carries the stop_mixer extra into
        // AdManager.showFullAd.
        Intent pressedUnlock = new Intent();
        pressedUnlock.putExtra("stop_mixer", true);
        AdManager.showFullAd(activity, pressedUnlock);
    }
}
