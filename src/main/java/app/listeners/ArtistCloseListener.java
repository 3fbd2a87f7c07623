/*
 * Click handler that finishes the artist screen it was built with, whenever the view it is
 * attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_ArtistActivity;

public class ArtistCloseListener implements View.OnClickListener {

    public final RealDJ_ArtistActivity activity;

    public ArtistCloseListener(RealDJ_ArtistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
