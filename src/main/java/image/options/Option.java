package image.options;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A keyed option with a default value and an updater that writes the option's
 * value into a digest.
 *
 * @param <T> The type of the data the {@link Option} applies to.
 */
public final class Option<T> {
  /**
   * Does nothing with its arguments, so an option built with it adds nothing to the digest. That
   * is why the unchecked cast in of() can reuse it for any T.
   */
  public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(byte[] keyBytes, Object value,
                       MessageDigest messageDigest) {
    }
  };
  public final Updater<T> updater;
  public final T value;
  public final String key;
  /**
   * Volatile so a lazily computed array is visible to other threads. Racing threads may each
   * compute it, and both get the same bytes.
   */
  public volatile byte[] keyBytes;

  public Option(String key, T value,
                Updater<T> updater) {
    // A null or empty key is rejected. A null value is allowed.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }

  /**
   * Returns a new {@link Option} with the given key and default value, using an
   * updater that leaves the digest unchanged.
   *
   * @param <T>          The type of the option.
   * @param key          The unique identifier for the option
   *                     (not null or empty).
   * @param defaultValue The value used when no value for the option is set
   *                     (nullable).
   */
  public static <T> Option<T> of(String key,
                                 T defaultValue) {
    return new Option<>(key, defaultValue, (Updater<T>) (Updater<?>) EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hash use only the key. Two options with the same key but different defaults or
    // updaters count as the same map entry.
    if (o instanceof Option) {
      final Option<?> that = (Option<?>) o;
      return key.equals(that.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }

  /**
   * Updates a digest with an {@link Option}'s key bytes and value.
   *
   * @param <T> The type the value can be updated with.
   */
  public interface Updater<T> {
    /**
     * Updates the digest with the given key bytes and value.
     *
     * @param keyBytes      The bytes of the option's key.
     * @param value         The value associated with the key.
     * @param messageDigest The digest to update with the key and value.
     */
    void update(byte[] keyBytes, T value,
                MessageDigest messageDigest);
  }
}
