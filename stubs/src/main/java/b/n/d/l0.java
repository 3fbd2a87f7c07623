// Stand-in for FragmentTransaction (androidx.fragment, obfuscated b.n.d.l0).
package b.n.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects add and replace operations and runs them on commit.
 */
public class l0 {
    /** Operation code of replace; any other code adds. */
    private static final int OP_REPLACE = 2;

    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();

    public l0(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an operation on the fragment in the container with that id; the tag is unused. */
    public void a(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{containerId, fragment, op});
    }

    /** Commits: runs the recorded operations in order. */
    public void a() {
        for (Object[] op : ops) {
            manager.add(manager.findContainer((Integer) op[0]), (Fragment) op[1], (Integer) op[2] == OP_REPLACE);
        }
        ops.clear();
    }
}
