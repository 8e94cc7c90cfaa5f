package collections;

import java.util.List;

/** Kotlin's Array.toList, under the name App.java uses. */
public final class ListConverters {
    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
