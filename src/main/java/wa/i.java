package wa;

/** Kotlin's Unit, under the name the decompiled callers use. */
public final class i {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
