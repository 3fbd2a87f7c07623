/*
 * Click handler for the right deck's add-song control, mirroring the left one. It hides the
 * placeholder, shows the deck, and pauses it if it is playing. It sets libraryRequested, clears
 * mixSelected, and passes a library intent to AdManager.showVideoAd. Then it marks disk 1 and
 * diskBChosen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;
import com.example.realdj.activity.RealDJ_MusicLibraryActivity;

import app.ads.AdManager;

public class ShowLibraryRightListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;

    public ShowLibraryRightListener(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rightAddSongView.setVisibility(View.GONE);
        activity.rightDeckView.setVisibility(View.VISIBLE);

        // The pause happens only when rightDeckPlaying is true, before the library is requested.
        if (activity.rightDeckPlaying) {
            activity.pauseRightDeck();
        }

        activity.libraryRequested = true;
        RealDJ_MainActivity.mixSelected = false;

        Intent openLibrary = new Intent(activity, RealDJ_MusicLibraryActivity.class);
        openLibrary.putExtra("start_for_result", true);
        // The start_for_result extra travels on the intent, which is handed to
        // AdManager.showVideoAd rather than started directly.
        AdManager.showVideoAd(activity, openLibrary);

        // Set after showVideoAd returns, so anything that runs synchronously inside that call
        // still sees the previous disk; ShowLibraryLeftListener uses 0 and diskAChosen.
        RealDJ_MainActivity.selectedDisk = 1; // 0 -> Left player, // 1 -> Right player
        RealDJ_MainActivity.diskBChosen = true;
        // This is done to check view is clicked from right/left player
    }
}
