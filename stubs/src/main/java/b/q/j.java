// Stand-in for LifecycleObserver (androidx.lifecycle, obfuscated b.q.j).
package b.q;

/**
 * Marks a class that observes a lifecycle through its generated adapter.
 */
public interface j {
}
