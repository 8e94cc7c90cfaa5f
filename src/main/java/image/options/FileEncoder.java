package image.options;

import java.io.File;

/**
 * An interface for writing data from a resource to a file.
 *
 * @param <T> The type of the resource that data will be written from.
 */
public interface FileEncoder<T> {
  /**
   * Writes the given data to the given file using the given {@link Options}.
   *
   * @param data    The data from the given resource.
   * @param file    The File to write the data to.
   * @param options The set of options to apply when encoding.
   * @return {@code true} if the data was written successfully, {@code false} otherwise.
   */
  boolean encode(T data, File file, Options options);
}
