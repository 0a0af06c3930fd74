package com.bumptech.glide.t.l;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

/** Utility classes for creating {@link Pool} based resource pools. */
public final class FactoryPools {
  private static final String TAG = "FactoryPools";

  /**
   * One stateless no-op instance serves every element type; emptyResetter casts it, which is sound
   * only because it never reads its argument.
   */
  private static final Resetter<Object> EMPTY_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  private static <T extends Poolable> Pool<T> create(Pool<T> pool, Factory<T> factory) {
    return create(pool, factory, FactoryPools.<T>emptyResetter());
  }

  private static <T> Pool<T> create(
      Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> emptyResetter() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  /**
   * Returns a new {@link Pool} using the given factory to generate new instances.
   *
   * @param factory The {@link Factory} to use to generate new instances.
   * @param size The size passed to the underlying {@link SynchronizedPool}.
   * @param <T> The type of object the pool will hold.
   */
  public static <T extends Poolable> Pool<T> threadSafe(int size, Factory<T> factory) {
    return create(new SynchronizedPool<T>(size), factory);
  }

  public static <T> Pool<List<T>> threadSafeList() {
    // Default capacity of 20 for the underlying pool.
    return threadSafeList(20);
  }

  public static <T> Pool<List<T>> threadSafeList(int size) {
    return create(
        new SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> object) {
            // Lists are cleared on release so a reused list never carries elements from its
            // previous holder.
            object.clear();
          }
        });
  }

  /** A factory interface for creating new objects. */
  public interface Factory<T> {
    T create();
  }

  /** An interface for resetting poolable objects before re-adding them to the pool. */
  public interface Resetter<T> {
    void reset(T object);
  }

  /** Objects whose verifier is updated when they are acquired from or released to a pool. */
  public interface Poolable {
    StateVerifier getVerifier();
  }

  private static final class FactoryPool<T> implements Pool<T> {
    private final Pool<T> pool;
    private final Factory<T> factory;
    private final Resetter<T> resetter;

    FactoryPool(
        Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    /** Takes an instance from the pool, creating a new one when the pool is empty. */
    @Override
    public T acquire() {
      T result = pool.acquire();
      // When the underlying pool yields null, the factory builds a fresh instance, so pool size
      // bounds how many are kept, not how many are created.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Marks the instance as in use whether it came from the pool or the factory.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    /** Resets the instance and hands it back to the pool. */
    @Override
    public boolean release(T instance) {
      // Flagged as recycled and reset before it goes back, so no caller can take it from the pool
      // while it still holds old state.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
