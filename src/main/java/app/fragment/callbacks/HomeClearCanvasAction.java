package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Starts a new drawing: clears the canvas and resets the export settings.
 */
public final class HomeClearCanvasAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeClearCanvasAction(HomeFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        HomeFragment lol = fragment;

        // The canvas cast has no null check, so the canvas view must exist in the cached views.
        lol.setPendingUri(null);
        ((MyCanvas) lol.findCachedViewById(R.id.my_canvas)).clearCanvas();
        // Export settings go back to png with an empty document name.
        lol.setLastSaveExtension("png");
        lol.setLastSaveFilename("");

        return kotlin.Unit.INSTANCE;
    }
}
