package text;

import java.nio.charset.Charset;

/** Kotlin's Charsets.UTF_8, under the name App.java uses. */
public final class Charsets {
    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;
}
