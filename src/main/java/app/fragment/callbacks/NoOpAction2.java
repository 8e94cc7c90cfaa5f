package app.fragment.callbacks;

/**
 * Callback that does nothing.
 */
public final class NoOpAction2 extends fb.g_2 implements eb.a_2 {
    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    public static final NoOpAction2 INSTANCE2 = new NoOpAction2();
    public NoOpAction2() { super(0); }

    @Override
    public Object invoke() {
        return wa.i.a;
    }
}
