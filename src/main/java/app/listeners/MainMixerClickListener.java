/*
 * Click handler that passes the main activity to AppLinks.open on every click. What gets opened is
 * decided there, not here.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;

import app.prefs.AppLinks;

public class MainMixerClickListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;

    public MainMixerClickListener(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLinks.open(activity);
    }
}
