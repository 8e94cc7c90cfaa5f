package f2;

/** Kotlin's Result.throwOnFailure, under the name the decompiled callers use. */
public final class a_2 {
    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
