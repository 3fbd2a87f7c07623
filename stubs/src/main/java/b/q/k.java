// Stand-in for LifecycleOwner (androidx.lifecycle, obfuscated b.q.k).
package b.q;

/**
 * Something that has a lifecycle.
 */
public interface k {
}
