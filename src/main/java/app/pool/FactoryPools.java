package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * 객체 풀 팩토리를 제공함.
 */
public final class FactoryPools {

  /**
   * Tag used both for the verbose check and for the log line in FactoryPool.acquire().
   */
  private static final String TAG = "FactoryPools";

  /**
   * 지정된 최대 크기와 {@link Poolable}이 구현하는 수명 주기 풀을 반환함.
   *
   * @param size      풀의 최대 크기
   * @param factory 풀에 대한 팩토리
   * @param <T>     {@link Poolable}을 구현하는 풀 아이템의 유형
   */
  public static <T extends Poolable> Pools.Pool<T> simplePool(int size, Factory<T> factory) {
    // Poolable items get the shared no-op resetter, so a released item keeps its state until the
    // caller reuses it.
    return newPool(new Pools.SynchronizedPool(size), factory, FactoryPools.<T>emptyResetter());
  }

  /** 최대 20개의 리스트를 담는 풀을 반환함. */
  public static <T> Pools.Pool<List<T>> listPool() {
    // Holds at most 20 lists. Each new one comes from ArrayListFactory and is passed through
    // ListResetter on release.
    return newPool(new Pools.SynchronizedPool(20), new ArrayListFactory(), new ListResetter());
  }

  /**
   * 주어진 풀을 감싸고 팩토리 및 재설정 콜백을 지정한 풀을 반환함.
   *
   * @param pool     감쌀 풀
   * @param factory    풀에 대한 팩토리
   * @param resetter 풀에 반환하기 전에 객체를 재설정하는 작업
   * @param <T>      풀 아이템의 유형
   */
  public static <T> Pools.Pool<T> newPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    // The pool only adds create-on-miss and reset-on-release around the delegate; storage and
    // capacity stay in the delegate.
    return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * The unchecked cast is harmless because NO_OP_RESETTER never reads its argument.
   */
  private static <T> Resetter<T> emptyResetter() {
    @SuppressWarnings("unchecked")
    Resetter<T> result = (Resetter<T>) NO_OP_RESETTER;
    return result;
  }

  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override public void reset(Object o) {
      // Do nothing
    }
  };

  /**
   * Poolable items must return a PoolState.DefaultState from getPoolConfig(), or acquire() and
   * release() throw ClassCastException.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> delegate;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
      this.delegate = delegate;
      this.factory = factory;
      this.resetter = resetter;
    }

    /** 풀에서 객체를 꺼내고, 없으면 새로 생성함. */
    @Override
    public T acquire() {
      // A null from the delegate means it has nothing stored, and only then is a new object
      // created.
      T result = delegate.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          // getClass() needs the factory to return a non-null object while verbose logging is on.
          Log.v(TAG, "Created new " + result.getClass());
        }
      }

      // Marks the item as in use whether it came from the delegate or the factory.
      if (result instanceof Poolable) {
        ((PoolState.DefaultState) ((Poolable) result).getPoolConfig()).released = false;
      }

      return result;
    }

    /** 객체를 재설정한 뒤 풀에 반환함. */
    @Override
    public boolean release(T instance) {
      // The released flag is set before the reset and before the delegate sees the item.
      if (instance instanceof Poolable) {
        ((PoolState.DefaultState) ((Poolable) instance).getPoolConfig()).released = true;
      }

      resetter.reset(instance);
      return delegate.release(instance);
    }
  }

  /** 새 인스턴스를 생성함. */
  public interface Factory<T> {
    T create();
  }

  /** 풀에 반환되기 전에 객체를 재설정함. */
  public interface Resetter<T> {
    void reset(T object);
  }

  /** 풀 상태를 제공하는 객체. */
  public interface Poolable {
    /** 풀 상태를 가져옴. */
    PoolState getPoolConfig();
  }
}
