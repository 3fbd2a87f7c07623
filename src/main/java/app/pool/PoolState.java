/*
 * Pool bookkeeping type with one flag-based default.
 */
package app.pool;

/**
 * The pool state of a {@link FactoryPools.Poolable} object.
 */
public abstract class PoolState {

  /** Keeps whether the object is back in its pool. */
  public static class DefaultState extends PoolState {
    /**
     * volatile makes a write from one thread visible to reads on other threads.
     */
    public volatile boolean released;
  }
}
