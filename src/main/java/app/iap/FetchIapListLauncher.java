package app.iap;

import java.util.List;

import nb.c0_2;
import nb.m0_2;

public final class FetchIapListLauncher extends fb.g_2 implements eb.l_2 {
    public static final FetchIapListLauncher INSTANCE = new FetchIapListLauncher();

    public FetchIapListLauncher() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final List list = (List) o;
        c0_2.g(list, "it");
        // Hands the list to a launched coroutine and returns without waiting for it.
        c9.b_2.y(k7.b_2.a(m0_2.b), null, 0, new RestorePurchasesContinuation(list, null), 3, null);

        return wa.i.a;
    }
}
