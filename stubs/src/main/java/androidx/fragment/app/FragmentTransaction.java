// Stand-in for androidx.fragment.app.FragmentTransaction.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects add and replace operations and runs them on commit.
 */
public class FragmentTransaction {
    /** Operation code of replace; any other code adds. */
    public static final int OP_REPLACE = 2;

    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an operation on the fragment in the container with that id; the tag is unused. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        ops.add(new Object[]{containerViewId, fragment, opcmd});
    }

    /** Runs the recorded operations in order. */
    public void commit() {
        // Runs at once, whereas androidx commit only schedules the operations to run later on the
        // main thread.
        for (Object[] op : ops) {
            manager.add(manager.findContainer((Integer) op[0]), (Fragment) op[1], (Integer) op[2] == OP_REPLACE);
        }
        ops.clear();
    }
}
