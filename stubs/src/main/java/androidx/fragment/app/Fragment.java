// Stand-in for androidx.fragment.app.Fragment (kept class, renamed methods).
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
    /** Set by w0() [mCalled]. */
    public boolean H;

    Activity host;
    ViewGroup container;
    View view;

    /** The activity this fragment is added to [requireActivity]. */
    public Activity d() {
        return host;
    }

    /** The context of this fragment [requireContext]. */
    public Context l() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Runs each time the fragment resumes [onResume]. */
    public void w0() {
        H = true;
    }
}
