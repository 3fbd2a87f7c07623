// Stand-in for GeneratedAdapter (androidx.lifecycle, obfuscated b.q.d_2).
package b.q;

/**
 * The adapter generated for an observer class, named ObserverClass_LifecycleAdapter.
 */
public interface d_2 {
    /** Calls the observer's methods for the event [callMethods]. */
    void a(k owner, g_2.a_2 event, boolean onAny, p logger);
}
