package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Selects view 1 on the home screen.
 */
public final class HomeSelectOneAction extends fb.g_2 implements eb.a_2 {

    public final HomeFragment fragment;

    public HomeSelectOneAction(HomeFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        // Passes 1 to the fragment's view selection.
        fragment.selectView(1);
        return wa.i.a;
    }
}
