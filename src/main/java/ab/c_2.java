package ab;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl, under the name the decompiled callers use. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
