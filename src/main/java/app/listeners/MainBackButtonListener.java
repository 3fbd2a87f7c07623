/*
 * Click handler that forwards every click on its view to the main activity's onBackPressed, so the
 * button acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;

public class MainBackButtonListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;

    public MainBackButtonListener(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
