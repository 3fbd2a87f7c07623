// Stand-in for Pools.Pool (androidx.core.util, obfuscated b.j.l.c_2).
package b.j.l;

/**
 * A pool of reusable objects.
 */
public interface c_2<T> {
    /** Takes an object out of the pool, or null when it is empty [acquire]. */
    T a();

    /** Puts an object back; false when the pool is full [release]. */
    boolean a(T instance);
}
