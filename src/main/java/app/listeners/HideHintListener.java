/*
 * Click handler that turns the main screen's hint off for good. It stores "false" under SHOW_HINT
 * in the shared preferences held by RealDJ_BaseActivity, then disables and hides hintView.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.example.realdj.activity.RealDJ_BaseActivity;
import com.example.realdj.activity.RealDJ_MainActivity;

public class HideHintListener implements View.OnClickListener {

    public final RealDJ_MainActivity activity;

    public HideHintListener(RealDJ_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = RealDJ_BaseActivity.preferences.edit();
        editor.putString("SHOW_HINT", "false");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the view is hidden without waiting for the write.
        editor.apply();
        activity.hintView.setEnabled(false);
        activity.hintView.setVisibility(View.GONE);
    }
}
