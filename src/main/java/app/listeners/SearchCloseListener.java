/*
 * Click handler that finishes the search screen it was built with, whenever the view it is
 * attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_SearchActivity;

public class SearchCloseListener implements View.OnClickListener {
    public final RealDJ_SearchActivity activity;

    public SearchCloseListener(RealDJ_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
