package app.fragment.callbacks;

import app.pickers.PageSelectorDialog;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Opens the page selector starting at the current page.
 */
public final class HomePrintAction extends fb.g_2 implements eb.a_2 {
    public final HomeFragment fragment;

    public HomePrintAction(HomeFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        // Starts at the fragment's selected page, and the confirm callback applies the chosen
        // page; 28 is a mask passed with the arguments.
        new PageSelectorDialog(
            fragment.g0(),
            fragment.selectedPage,
            false,
            false,
            null,
            new HomePageSelectAction2(fragment),
            28
        );
        return wa.i.a;
    }
}
