// Stand-in for androidx.core.util.Pools (AndroidX core): Pool and SynchronizedPool.
package androidx.core.util;

/**
 * Object pools.
 */
public final class Pools {

    /**
     * A pool of reusable objects.
     */
    public interface Pool<T> {
        /** Takes an object out of the pool, or null when it is empty. */
        T acquire();

        /** Puts an object back; false when the pool is full. */
        boolean release(T instance);
    }

    /**
     * A thread-safe pool holding up to maxPoolSize objects.
     */
    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SynchronizedPool(int maxPoolSize) {
            // Zero is accepted and a negative size throws NegativeArraySizeException, while
            // AndroidX throws IllegalArgumentException for any size not above zero.
            pool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) pool[--size];
            pool[size] = null;
            return instance;
        }

        @Override
        public synchronized boolean release(T instance) {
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

    private Pools() {
    }
}
