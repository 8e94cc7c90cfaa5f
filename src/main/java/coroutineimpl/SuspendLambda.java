package coroutineimpl;

import kotlin.coroutines.Continuation;

/** Kotlin's coroutine SuspendLambda, under the name the decompiled callers use. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
