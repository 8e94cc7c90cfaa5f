package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Brush colour picker callback: makes the chosen colour the brush colour when confirmed.
 */
public final class HomePageSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final HomeFragment fragment;

    public HomePageSelectAction(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * The colour is applied only when the first argument is true; both arguments are cast, so they
     * must be a Boolean and a Number.
     */
    @Override
    public Object invoke(Object ok, Object color) {
        if ((Boolean) ok) {
            fragment.selectPage(((Number) color).intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
