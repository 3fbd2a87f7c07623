/*
 * Seek bar handler for the song player. Only when the user lets go of the bar does it store the
 * progress in activity.currentPosition and seek the static RealDJ_MyMixesActivity.mediaPlayer
 * there. Moving the thumb and starting a touch do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import com.example.realdj.activity.RealDJ_MyMixesActivity;
import com.example.realdj.activity.RealDJ_SongPlayerActivity;

public class SongPlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RealDJ_SongPlayerActivity activity;

    public SongPlayerSeekListener(RealDJ_SongPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.currentPosition = seekBar.getProgress();
        // Progress is passed through unscaled, so the bar's range has to be in the same units as
        // the player's positions.
        RealDJ_MyMixesActivity.mediaPlayer.seekTo(activity.currentPosition);
    }
}
