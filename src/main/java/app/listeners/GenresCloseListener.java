/*
 * Click handler that finishes the genres screen it was built with, whenever the view it is
 * attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_GenresActivity;

public class GenresCloseListener implements View.OnClickListener {

    public final RealDJ_GenresActivity activity;

    public GenresCloseListener(RealDJ_GenresActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
