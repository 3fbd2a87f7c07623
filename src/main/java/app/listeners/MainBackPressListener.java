/*
 * Click handler that calls the main activity's onBackPressed on each click, giving the view the
 * same effect as pressing back.
 */
package app.listeners;

import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;

public class MainBackPressListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;

    public MainBackPressListener(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
