package image.options;

import l2.t_2;

/**
 * A {@link FileEncoder} that encodes {@link t_2} resources.
 *
 * @param <T> The type of the data wrapped by the resource.
 */
public interface ResourceEncoder<T> extends FileEncoder<t_2<T>> {
  /**
   * The type of encoding that will be used when this encoder is invoked.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
