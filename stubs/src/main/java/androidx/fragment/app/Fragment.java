// Stand-in for androidx.fragment.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of a screen whose view a FragmentManager puts into a container of its activity.
 */
public class Fragment {
    /** Set by onResume(). */
    public boolean mCalled;

    Activity host;
    ViewGroup container;
    View view;

    /** The activity this fragment is added to. */
    public Activity requireActivity() {
        // Returns null when the fragment is not attached, unlike AndroidX, which throws
        // IllegalStateException; requireContext behaves the same way.
        return host;
    }

    /** The context of this fragment. */
    public Context requireContext() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Runs each time the fragment resumes. */
    public void onResume() {
        mCalled = true;
    }
}
