/*
 * Zero-argument function object that calls selectView with the fixed value 3 on the captured home
 * fragment and returns Unit. The One and Two variants pass 1 and 2.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Selects view 3 on the home screen.
 */
public final class HomeSelectThreeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeSelectThreeAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.selectView(3);
        return kotlin.Unit.INSTANCE;
    }
}
