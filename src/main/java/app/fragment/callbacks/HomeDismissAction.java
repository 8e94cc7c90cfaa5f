package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Runs the home screen's dismiss step.
 */
public final class HomeDismissAction extends fb.g_2 implements eb.a_2 {

    public final HomeFragment fragment;

    public HomeDismissAction(HomeFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        // Delegates to the fragment's static dismiss helper.
        HomeFragment.dismissBottomSheet(fragment);
        return wa.i.a;
    }
}
