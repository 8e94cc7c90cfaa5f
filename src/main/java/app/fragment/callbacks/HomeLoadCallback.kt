/*
 * Each call builds a new list and sheet, so nothing is reused between calls. The sheet is
 * registered with the fragment's lifecycle and stored as its bottomSheet before it is shown.
 */
package app.fragment.callbacks

import android.graphics.Color
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.LabeledDismissObserver
import app.gallery.ImageChooseAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.velmelix.ipencil.drawios.model.ImageLocal
import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * Shows the listed pictures in a bottom sheet; a tapped one goes onto the canvas and the sheet
 * closes.
 */
class HomeLoadCallback(val fragment: HomeFragment) : (List<ImageLocal>) -> Unit {
    override fun invoke(images: List<ImageLocal>) {
        val context = fragment.requireContext()
        val list = RecyclerView(context)
        list.setBackgroundColor(Color.WHITE)
        // The grid has three columns; an empty image list still shows a blank sheet.
        list.layoutManager = GridLayoutManager(context, 3)
        // The adapter hands back each picture as a URI string, which is parsed here before the
        // canvas opens it.
        list.adapter = ImageChooseAdapter(context, images) { uri ->
            fragment.openImageUri(Uri.parse(uri))
            HomeDismissAction(fragment).invoke()
        }
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(list)
        fragment.lifecycle.addObserver(LabeledDismissObserver(dialog))
        fragment.bottomSheet = dialog
        dialog.show()
    }
}
