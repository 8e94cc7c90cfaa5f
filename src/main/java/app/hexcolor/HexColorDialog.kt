/*
 * currentColor is the single working value. The bars and the hex field feed changes through
 * setColor, which repaints the preview, moves all three bars and, when asked, rewrites the hex
 * text. The initial setColor runs before the dialog is built, so the controls start in sync.
 */
package app.hexcolor

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.velmelix.ipencil.drawios.iphonedraw.R

/**
 * A colour picker: red, green and blue bars and a hex field, with the old and the new colour side
 * by side (a long press on the old one copies its hex code). OK calls back (true, colour), cancel
 * (false, the old colour); currentColorCallback hears every change.
 */
class HexColorDialog(
    val activity: Activity,
    val color: Int,
    val removeDimmedBackground: Boolean = false,
    val showUseDefaultButton: Boolean = false,
    val currentColorCallback: ((color: Int) -> Unit)? = null,
    val callback: (wasPositivePressed: Boolean, color: Int) -> Unit
) : ColorHost {
    override val context: Context get() = activity
    val view: View = activity.layoutInflater.inflate(R.layout.dialog_color_picker, null)
    /**
     * Forces full alpha: -0x1000000 is 0xFF000000, so 0x00FF0000 becomes 0xFFFF0000.
     */
    var currentColor = color or -0x1000000
    val dialog: AlertDialog
    private val hex = view.findViewById<EditText>(R.id.color_picker_new_hex)
    private val bars = listOf(R.id.color_picker_red, R.id.color_picker_green, R.id.color_picker_blue)
        .map { view.findViewById<SeekBar>(it) }

    init {
        val old = view.findViewById<View>(R.id.color_picker_old_color)
        old.setBackgroundColor(color)
        // The copied code is six lowercase hex digits, with no '#' and no alpha.
        old.setOnLongClickListener(HexCopyListener(this, toHex(color)))
        for (bar in bars) {
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // setColor's own progress updates also reach this listener with fromUser
                    // false, and this check stops them from looping back.
                    if (fromUser) setColor(Color.rgb(bars[0].progress, bars[1].progress, bars[2].progress), true)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        hex.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().removePrefix("#")
                // Only exactly six hex digits, with or without '#', are taken; partial text while
                // typing leaves the colour unchanged.
                if (text.length == 6 && text.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
                    // Passing false leaves the field the user is typing in untouched.
                    setColor(Color.parseColor("#$text"), false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // This also fires currentColorCallback once with the starting colour.
        setColor(currentColor, true)
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.select_color)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ -> callback(true, currentColor) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback(false, color) }
            .show()
        if (removeDimmedBackground) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun setColor(newColor: Int, updateHex: Boolean) {
        currentColor = newColor
        view.findViewById<View>(R.id.color_picker_new_color).setBackgroundColor(newColor)
        bars[0].progress = Color.red(newColor)
        bars[1].progress = Color.green(newColor)
        bars[2].progress = Color.blue(newColor)
        // The comparison ignores '#' and case, so a typed #FF8800 is not rewritten. Skipping equal
        // text avoids a setText that would re-enter setColor through the watcher.
        if (updateHex && hex.text.toString().removePrefix("#").lowercase() != toHex(newColor)) hex.setText(toHex(newColor))
        currentColorCallback?.invoke(newColor)
    }

    /**
     * Masks off alpha and pads to six digits, so 0xFF00FF00 gives 00ff00.
     */
    private fun toHex(color: Int) = String.format("%06x", color and 0xFFFFFF)
}
