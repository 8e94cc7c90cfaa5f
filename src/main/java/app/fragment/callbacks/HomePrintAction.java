package app.fragment.callbacks;

import app.hexcolor.HexColorDialog;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Opens the brush colour picker starting at the current brush colour.
 */
public final class HomePrintAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public HomePrintAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The colour picker starts at the brush colour, and the confirm callback makes the chosen
        // colour the brush colour.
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
