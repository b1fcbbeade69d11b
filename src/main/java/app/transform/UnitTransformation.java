package app.transform;

import resource.Resource;

import android.content.Context;

import java.security.MessageDigest;

import transform.ResourceTransformation;

/**
 * A transformation that maintains the data its given unchanged.
 *
 * @param <T> The type of resource the transformation acts on.
 */
public final class UnitTransformation<T> implements ResourceTransformation<T> {

  /**
   * Shared instance: it holds no state, so one object serves every resource type.
   */
  public static final ResourceTransformation<?> UNIT = new UnitTransformation<>();

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Adds nothing to the cache key, since the output always equals the input.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {

  }
}
