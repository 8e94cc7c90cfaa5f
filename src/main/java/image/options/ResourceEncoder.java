package image.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link FileEncoder} that encodes {@link Resource} resources.
 *
 * @param <T> The type of the data wrapped by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
  /**
   * The type of encoding that will be used when this encoder is invoked.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
