/*
 * Click handler that finishes the playlist screen it was built with, whenever the view it is
 * attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_PlaylistActivity;

public class PlaylistCloseListener implements View.OnClickListener {

    public final RealDJ_PlaylistActivity activity;

    public PlaylistCloseListener(RealDJ_PlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
