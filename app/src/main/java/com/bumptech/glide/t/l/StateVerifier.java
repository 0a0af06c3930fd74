package com.bumptech.glide.t.l;

/**
 * Tracks whether a {@link FactoryPools.Poolable} object is recycled, i.e. currently back in its
 * pool.
 *
 * <p>Stands in, for this package's copy of FactoryPools, for Glide's
 * {@code com.bumptech.glide.util.pool.StateVerifier}, whose {@code setRecycled} is package-private
 * there and so cannot be called from here. It has only the member FactoryPools calls.
 */
public interface StateVerifier {

  /** Sets whether the object is recycled: true when it is released to a pool, false when acquired. */
  void setRecycled(boolean isRecycled);
}
