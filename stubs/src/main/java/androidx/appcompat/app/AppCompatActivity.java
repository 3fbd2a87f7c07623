// Stand-in for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

/**
 * Activity base: holds the fragment manager and the back dispatcher.
 */
public class AppCompatActivity extends Activity {

    /** With no callbacks of its own, the dispatcher runs the activity's default back. */
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(super::onBackPressed);

    private final FragmentManager fragments = new FragmentManager(this);

    /**
     * The activity's onBackPressed does not go through this dispatcher here, while in AndroidX it
     * does.
     */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Returns the manager of this activity's fragments. */
    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.pause();
    }
}
