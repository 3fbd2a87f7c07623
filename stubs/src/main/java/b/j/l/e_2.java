// Stand-in for Pools.SynchronizedPool (androidx.core.util, obfuscated b.j.l.e_2).
package b.j.l;

/**
 * A thread-safe pool holding up to maxPoolSize objects.
 */
public class e_2<T> implements c_2<T> {
    private final Object[] pool;
    private int size;

    public e_2(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean a(T instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
