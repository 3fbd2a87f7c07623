// Stand-in for Lifecycle / LifecycleRegistry (androidx.lifecycle, obfuscated b.q.g_2).
package b.q;

import java.util.ArrayList;
import java.util.List;

/**
 * A lifecycle that sends its events to its observers through their generated adapters.
 */
public class g_2 {
    private final k owner;
    private final List<d_2> adapters = new ArrayList<>();
    /** Events that brought the lifecycle to where it is: ON_CREATE, ON_START, ON_RESUME. */
    private int state;

    public g_2(k owner) {
        this.owner = owner;
    }

    /**
     * Adds an observer [addObserver] through the class ObserverClass_LifecycleAdapter, and sends
     * it the events it missed to reach the current state.
     */
    public void a(j observer) {
        d_2 adapter;
        try {
            adapter = (d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
        adapters.add(adapter);
        for (int i = 0; i < state; i++) {
            send(adapter, a_2.values()[i]);
        }
    }

    /** Moves to the state after the event and tells the observers [handleLifecycleEvent]. */
    public void b(a_2 event) {
        int up = event.ordinal();
        state = up < 3 ? up + 1 : a_2.ON_DESTROY.ordinal() - up;
        for (d_2 adapter : new ArrayList<>(adapters)) {
            send(adapter, event);
        }
    }

    private void send(d_2 adapter, a_2 event) {
        adapter.a(owner, event, false, null);
        adapter.a(owner, event, true, null);
    }

    /** Lifecycle.Event. */
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }
}
