/*
 * Keeps the left deck looping while leftDeckPlaying stays true. Each pass looks up the offset for
 * the current sync label and seeks player 0 back once playback passes the sync point plus that
 * offset.
 */
package app.listeners;

import com.example.realdj.activity.RealDJ_MainActivity;

public class LeftSyncRunnable implements Runnable {

    public final RealDJ_MainActivity activity;

    public LeftSyncRunnable(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is read again on every pass, so the loop ends as soon as another thread clears
        // it.
        while (activity.leftDeckPlaying) {

            // The label text is looked up in syncOptions, and its index picks the matching entry
            // in syncOffsets.
            int position = activity.syncOptions.indexOf(activity.leftSyncLabel.getText().toString());
            int dif = activity.leftSyncPoint + activity.syncOffsets[position];

            // Example: with leftSyncPoint 10000 and offset 2000, dif is 12000, so once the
            // position reaches 12000 the player jumps to 10000 - 2000 = 8000.
            if (dif <= RealDJ_MainActivity.players[0].getCurrentPosition())
                RealDJ_MainActivity.players[0].seekTo(activity.leftSyncPoint - activity.syncOffsets[position]);

        }
    }
}
