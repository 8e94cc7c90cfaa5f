package app.fragment.callbacks;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.extensions.Extensions;
import app.toast.Toaster;
import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

import java.io.OutputStream;

import kotlin.io.CloseableKt;

/**
 * Writes the canvas bitmap to the given stream in the given format and closes it,
 * then reports the result with a toast.
 */
public final class HomeSaveImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String format;
    public final HomeFragment fragment;

    public HomeSaveImageAction(HomeFragment fragment, String format) {
        super(1);
        this.fragment = fragment;
        this.format = format;
    }

    /**
     * The argument must be an OutputStream or null; null skips the write and shows the error
     * toast.
     */
    @Override
    public Object invoke(Object stream) {
        OutputStream out = (OutputStream) stream;
        if (out != null) {
            boolean written;
            try {
                Bitmap bitmap = ((MyCanvas) fragment.findCachedViewById(R.id.my_canvas)).getBitmap();
                // Writes at quality 70 in the format given by the format string; lossless formats
                // such as png ignore the quality value.
                written = bitmap.compress(Extensions.getCompressionFormat(format), 70, out);
            } catch (Throwable e) {
                try {
                    // Rethrows the failure after closing the stream with it attached, so neither
                    // the close nor the toast below runs after a failed write.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(out, e);
                }
            }
            // Reached only when the write did not throw: it closes the stream, then shows the saved
            // toast, or the error toast when compress reported a failure.
            CloseableKt.closeFinally(out, null);
            Toaster.toast(fragment.requireContext(), written ? R.string.file_saved : R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
        } else {
            // toast unknown_error_occurred
            Toaster.toast(fragment.requireContext(), R.string.unknown_error_occurred, Toast.LENGTH_SHORT);
        }
        return kotlin.Unit.INSTANCE;
    }
}
