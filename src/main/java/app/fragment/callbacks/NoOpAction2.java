package app.fragment.callbacks;

/**
 * Callback that does nothing.
 */
public final class NoOpAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    public static final NoOpAction2 INSTANCE2 = new NoOpAction2();
    public NoOpAction2() { super(0); }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
