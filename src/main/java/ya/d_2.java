package ya;

/** Kotlin's Continuation, under the name the decompiled callers use. */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
