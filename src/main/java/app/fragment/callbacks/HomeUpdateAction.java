/*
 * Zero-argument function object that passes the captured home fragment to HomeFragment's static
 * updateApp and returns Unit, for use where a no-argument callback is needed.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Starts the app update from the home screen.
 */
public final class HomeUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeUpdateAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        HomeFragment.updateApp(fragment);
        return kotlin.Unit.INSTANCE;
    }
}
