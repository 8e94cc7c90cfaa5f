package app.fragment.callbacks;

import app.hexcolor.HexColorDialog;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Opens the page selector starting at the current page.
 */
public final class HomePrintAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public HomePrintAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Starts at the fragment's selected page, and the confirm callback applies the chosen
        // page; 28 is a mask passed with the arguments.
        new HexColorDialog(
            fragment.requireActivity(),
            fragment.getSelectedPage(),
            false,
            false,
            null,
            new HomePageSelectAction(fragment)
        );
        return kotlin.Unit.INSTANCE;
    }
}
