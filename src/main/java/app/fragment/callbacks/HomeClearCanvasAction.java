package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Starts a new drawing: clears the canvas and resets the export settings.
 */
public final class HomeClearCanvasAction extends fb.g_2 implements eb.a_2 {

    public final HomeFragment fragment;

    public HomeClearCanvasAction(HomeFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        HomeFragment lol = fragment;

        // The canvas cast has no null check, so the canvas view must exist in the cached views.
        lol.mine = null;
        ((MyCanvas) lol.findCachedViewById(R.id.my_canvas)).clearCanvas();
        // Export settings go back to png with an empty document name.
        lol.dataExport = "png";
        lol.documentName = "";

        return wa.i.a;
    }
}
