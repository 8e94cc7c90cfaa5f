/*
 * Zero-argument function object that calls refresh on the captured home fragment and returns Unit.
 * Its body is identical to HomeRefreshTask's.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Refreshes the home screen.
 */
public final class HomeRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
