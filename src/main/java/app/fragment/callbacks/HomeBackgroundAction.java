package app.fragment.callbacks;

import app.hexcolor.HexColorDialog;
import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * The menu's background row: opens the colour picker at the canvas background colour; the chosen
 * colour is stored and applied.
 */
public final class HomeBackgroundAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeBackgroundAction(HomeFragment fragment) {
        // Arity 0 for the Kotlin Lambda base, to match Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The view must be a MyCanvas, and the picker starts from its current background colour.
        int color = ((MyCanvas) fragment.findCachedViewById(R.id.my_canvas)).mBackgroundColor;
        new HexColorDialog(fragment.requireActivity(), color, false, false, null, new ApplyBackgroundColor(fragment));
        // Returns Unit rather than null, as Kotlin callers of a Function0 expect.
        return kotlin.Unit.INSTANCE;
    }
}
