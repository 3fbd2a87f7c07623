/*
 * Click handler that finishes the album screen it was built with, whenever the view it is attached
 * to is clicked.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_AlbumActivity;

public class AlbumCloseListener implements View.OnClickListener {

    public final RealDJ_AlbumActivity activity;

    public AlbumCloseListener(RealDJ_AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
