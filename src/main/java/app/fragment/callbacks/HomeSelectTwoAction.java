/*
 * Zero-argument function object that calls selectView with the fixed value 2 on the captured home
 * fragment and returns Unit. The One and Three variants pass 1 and 3.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Selects view 2 on the home screen.
 */
public final class HomeSelectTwoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeSelectTwoAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.selectView(2);
        return kotlin.Unit.INSTANCE;
    }
}
