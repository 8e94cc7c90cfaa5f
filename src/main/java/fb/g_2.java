package fb;

/** Kotlin's Lambda, under the name the decompiled callers use. */
public abstract class g_2 extends kotlin.jvm.internal.Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
