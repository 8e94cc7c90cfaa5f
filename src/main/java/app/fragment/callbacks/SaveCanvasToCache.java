/*
 * Saves the current canvas as a PNG in a folder under the app cache directory and reports the
 * outcome to OnCanvasSaved. The bitmap is compressed into memory first. WriteCanvasToStream then
 * writes those bytes to the stream from Extensions.getFileOutputStream and passes the path, or an
 * empty string, to the callback.
 */
package app.fragment.callbacks;

import android.graphics.Bitmap;

import app.extensions.Extensions;
import app.files.FileDirItem;

import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class SaveCanvasToCache extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public SaveCanvasToCache(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int state = HomeFragment.sharedState;
        Bitmap bitmap=((MyCanvas)fragment.findCachedViewById(R.id.my_canvas)).getBitmap();
        final OnCanvasSaved onComplete=new OnCanvasSaved(fragment);
        ByteArrayOutputStream pngBytes=new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG,0,pngBytes);
        File folder = new File(fragment.requireActivity().getCacheDir(), fragment.cacheFolderName);
        // If the folder is missing and cannot be created, the callback receives null instead of a
        // path.
        if (!folder.exists() && !folder.mkdir()) {
            onComplete.invoke(null);
        } else {
            String path=folder+"/"+fragment.cacheFileName;
            FileDirItem fileDirItem = new FileDirItem(path, fragment.cacheFileName, false, 0, 0L, 0L);
            Extensions.getFileOutputStream(fragment.requireActivity(), fileDirItem, true, new WriteCanvasToStream(pngBytes, onComplete, path));
        }

        return kotlin.Unit.INSTANCE;
    }
}
