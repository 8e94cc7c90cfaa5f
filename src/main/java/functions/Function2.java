package functions;

/** Kotlin's Function2, under the name the decompiled callers use. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
