/*
 * Click handler for the left deck's add-song control. It swaps the add-song placeholder for the
 * deck view and pauses the deck if it is playing. It then sets libraryRequested, clears the static
 * mixSelected, and hands an intent for RealDJ_MusicLibraryActivity to AdManager.showVideoAd.
 * Finally it records deck 0 as the chosen disk.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;
import com.example.realdj.activity.RealDJ_MusicLibraryActivity;

import app.ads.AdManager;

public class ShowLibraryLeftListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;

    public ShowLibraryLeftListener(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.leftAddSongView.setVisibility(View.GONE);
        activity.leftDeckView.setVisibility(View.VISIBLE);

        // pauseLeftDeck is called only while leftDeckPlaying is true, so a stopped deck is left
        // alone.
        if (activity.leftDeckPlaying) {
            activity.pauseLeftDeck();
        }

        activity.libraryRequested = true;
        RealDJ_MainActivity.mixSelected = false;

        Intent openLibrary = new Intent(activity, RealDJ_MusicLibraryActivity.class);
        openLibrary.putExtra("start_for_result", true);
        // The intent is not started here; it goes to AdManager.showVideoAd together with the
        // activity.
        AdManager.showVideoAd(activity, openLibrary);

        // These are assigned after showVideoAd returns, so code that runs synchronously inside
        // that call still sees the old values. ShowLibraryRightListener sets 1 and diskBChosen
        // instead.
        RealDJ_MainActivity.selectedDisk = 0; // This is done to check view is clicked from right/left player
        RealDJ_MainActivity.diskAChosen = true;
    }
}
