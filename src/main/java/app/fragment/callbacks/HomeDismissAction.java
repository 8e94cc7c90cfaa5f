/*
 * Zero-argument function object that passes the captured home fragment to HomeFragment's static
 * dismissBottomSheet and returns Unit, so a no-argument callback can trigger that step.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Runs the home screen's dismiss step.
 */
public final class HomeDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeDismissAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        HomeFragment.dismissBottomSheet(fragment);
        return kotlin.Unit.INSTANCE;
    }
}
