// Stand-in for androidx.fragment.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an activity's fragments: adds their views to containers and resumes them with the
 * activity.
 */
public class FragmentManager {
    private final Activity host;
    private final List<Fragment> added = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Starts a transaction. */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Adds the fragment into the container (replacing the container's fragments first when
     * replace is set): creates its view, puts it in, runs onViewCreated, and resumes it if the
     * activity already is.
     */
    public void add(ViewGroup container, Fragment fragment, boolean replace) {
        for (Fragment old : new ArrayList<>(added)) {
            if (replace && old.container == container) {
                container.removeView(old.view);
                added.remove(old);
            }
        }
        // Only onCreateView, onViewCreated and onResume run here; androidx also calls onAttach,
        // onCreate and onStart.
        fragment.host = host;
        fragment.container = container;
        added.add(fragment);
        fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            fragment.onViewCreated(fragment.view, null);
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    /** Finds a container in the host activity. */
    public ViewGroup findContainer(int id) {
        return host.findViewById(id);
    }

    public void resume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onResume();
        }
    }

    public void pause() {
        // Fragments hear no onPause here, unlike androidx.
        resumed = false;
    }
}
