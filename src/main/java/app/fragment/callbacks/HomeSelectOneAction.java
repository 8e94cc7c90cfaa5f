/*
 * Zero-argument function object that calls selectView with the fixed value 1 on the captured home
 * fragment and returns Unit. The Two and Three variants pass 2 and 3.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Selects view 1 on the home screen.
 */
public final class HomeSelectOneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeSelectOneAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.selectView(1);
        return kotlin.Unit.INSTANCE;
    }
}
