// Stand-in for AppCompatActivity (androidx.appcompat, obfuscated b.b.k.n).
package b.b.k;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import b.q.t;

/**
 * Activity base: holds the fragment manager, the back dispatcher and reports starts and stops to
 * the process lifecycle.
 */
public class n extends Activity {

    /** The back dispatcher; with no callbacks of its own, a() runs the activity's default back. */
    public final BackDispatcher h = new BackDispatcher();

    private final FragmentManager fragments = new FragmentManager(this);

    /** Returns the manager of this activity's fragments. */
    public FragmentManager t() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        t.k.activityStarted();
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

    @Override
    protected void onStop() {
        super.onStop();
        t.k.activityStopped();
    }

    /** OnBackPressedDispatcher stand-in. */
    public class BackDispatcher {
        public void a() {
            n.super.onBackPressed();
        }
    }
}
