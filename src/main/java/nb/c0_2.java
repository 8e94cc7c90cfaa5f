package nb;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics, under the name the decompiled callers use. */
public final class c0_2 {
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
