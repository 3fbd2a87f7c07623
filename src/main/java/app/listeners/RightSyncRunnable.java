/*
 * Keeps the right deck looping while rightDeckPlaying stays true. Each pass reads the right sync
 * label's offset and seeks player 1 back once playback passes the sync point plus that offset.
 */
package app.listeners;

import com.example.realdj.activity.RealDJ_MainActivity;

public class RightSyncRunnable implements Runnable {

    public final RealDJ_MainActivity activity;

    public RightSyncRunnable(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is reread on every pass, so clearing it elsewhere ends the loop.
        while (activity.rightDeckPlaying) {

            int position = activity.syncOptions.indexOf(activity.rightSyncLabel.getText().toString());
            int dif = activity.rightSyncPoint + activity.syncOffsets[position];

            // Example: with rightSyncPoint 5000 and offset 500, once the position reaches 5500 the
            // player seeks to 4500.
            if (dif <= RealDJ_MainActivity.players[1].getCurrentPosition())
                RealDJ_MainActivity.players[1].seekTo(activity.rightSyncPoint - activity.syncOffsets[position]);

        }
    }
}
