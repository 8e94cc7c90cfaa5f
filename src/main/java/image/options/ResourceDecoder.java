package image.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding a source into a resource.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if this decoder is able to decode the given source.
   *
   * @param source  The data to check.
   * @param options Options to alter how this resource should be decoded.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Decodes the given source into a resource.
   *
   * @param source  The source of the data to decode.
   * @param width   The requested width of the resource.
   * @param height  The requested height of the resource.
   * @param options Options to alter how this resource should be decoded.
   */
  Resource<Z> decode(T source, int width, int height,
                       Options options) throws IOException;
}
