package image.options;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Contains a map of option values keyed by {@link Option}.
 */
public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each stored entry feeds its updater in index order. Options whose updater is EMPTY_UPDATER
    // add nothing to the digest.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.Updater updater = key.updater;
      // Key bytes are computed lazily and cached on the option
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  /**
   * Returns the value set for the given {@link Option} if one exists or the
   * option's default value if not.
   *
   * @param <T>    The type of the data held by the option.
   * @param option The option to look for.
   */
  public <T> T get(Option<T> option) {
    // The option's default is used only when the lookup check fails. An entry stored with a null
    // value still wins over the default.
    return values.indexOfKey(option) >= 0
        ? (T) values.getOrDefault(option, null)
        : option.value;
  }

  public void putAll(Options options) {
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options that = (Options) o;
      return values.equals(that.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
