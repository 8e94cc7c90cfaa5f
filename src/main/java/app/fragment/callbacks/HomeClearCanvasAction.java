/*
 * Resets the home fragment for a new drawing. It clears the pending URI and wipes the cached
 * canvas view. It also resets the last save extension to png and the filename to empty, so the
 * next save starts from those defaults.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Starts a new drawing: clears the canvas and resets the export settings.
 */
public final class HomeClearCanvasAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeClearCanvasAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.setPendingUri(null);
        ((MyCanvas) fragment.findCachedViewById(R.id.my_canvas)).clearCanvas();
        fragment.setLastSaveExtension("png");
        fragment.setLastSaveFilename("");

        return kotlin.Unit.INSTANCE;
    }
}
