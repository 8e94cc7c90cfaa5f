/*
 * Checks that an Options lookup falls back to the option's default. putAll copies entries,
 * including an explicit null. Equal contents give equal objects and hashes. The disk cache key
 * digest equals one built from size's key bytes and value alone, so quality adds nothing.
 */
package image.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GlideOptionsJobTest {
    @Test
    public void optionsGiveSetValuesDefaultsAndADiskCacheKey() throws Exception {
        Option<String> quality = Option.of("quality", "low");
        Option<Integer> size = new Option<>("size", 0, (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            // The updater feeds the key bytes, then the value as one byte, so 7 becomes (byte) 7.
            digest.update(value.byteValue());
        });
        Options options = new Options();
        assertEquals("low", options.get(quality));

        Options other = new Options();
        // An explicit null value overrides the default "low", as the null read below shows.
        other.values.put(quality, null);
        other.values.put(size, 7);
        options.putAll(other);
        assertNull(options.get(quality));
        assertEquals(Integer.valueOf(7), options.get(size));
        assertEquals(other, options);
        assertEquals(other.hashCode(), options.hashCode());

        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(actual);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        // The expected digest mirrors the updater: the key as UTF-8 bytes, then the value byte.
        expected.update("size".getBytes(StandardCharsets.UTF_8));
        expected.update((byte) 7);
        assertArrayEquals(expected.digest(), actual.digest());
    }
}
