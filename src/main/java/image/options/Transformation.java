package image.options;

import android.content.Context;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for resource transformations.
 *
 * @param <Data> The type of resource that will be transformed.
 */
public interface Transformation<Data> extends Key {
  /**
   * Transform the given resource and return the transformed result.
   *
   * @param context     The application's context.
   * @param resource    The resource to transform.
   * @param outWidth    The requested width of the transformed resource.
   * @param outHeight   The requested height of the transformed resource.
   */
  Resource<Data> transform(Context context, Resource<Data> resource,
                             int outWidth, int outHeight);
}
