/*
 * Zero-argument function object whose invoke only returns Unit. The shared INSTANCE can be reused,
 * though the public constructor still allows new instances.
 */
package app.fragment.callbacks;

/**
 * Callback that does nothing.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() { super(0); }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
