/*
 * Handles a long press by copying hexCode to the system clipboard as plain text, labelled with an
 * app string, and then showing a confirmation toast.
 */
package app.hexcolor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.toast.Toaster
import com.velmelix.ipencil.drawios.iphonedraw.R

class HexCopyListener(val host: ColorHost, val hexCode: String) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val ctx = host.context
        ctx.apply {
            val clip = ClipData.newPlainText(getString(R.string.simple_commons), hexCode)
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
            Toaster.toast(ctx,  R.string.value_copied_to_clipboard)
        }

        // Returning true consumes the long press, so no further long-click handling runs.
        return true
    }
}
