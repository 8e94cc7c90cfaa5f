/*
 * Saves and restores a map from drawn paths to their paint options through a Parcel, layered on
 * the view's base saved state.
 */
package drawing

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.velmelix.ipencil.drawios.model.MyPath
import com.velmelix.ipencil.drawios.model.PaintOptions
import java.util.LinkedHashMap

class DrawingSavedState : View.BaseSavedState {

    @JvmField
    var pathOptions = LinkedHashMap<MyPath, PaintOptions>()

    /**
     * Reads exactly what writeToParcel writes, in the same order: a count, then for each entry a
     * serialized path, an int color, a float stroke width and an int eraser flag where 1 means
     * true. Changing one side without the other breaks restoring.
     */
    constructor(source: Parcel) : super(source) {
        val size = source.readInt()
        for (i in 0 until size) {
            val path = source.readSerializable() as MyPath
            val paintOptions = PaintOptions(source.readInt(), source.readFloat(), source.readInt() == 1)
            pathOptions[path] = paintOptions
        }
    }

    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // LinkedHashMap iterates in insertion order, so paths are written, and read back, in the
        // order they were added.
        out.writeInt(pathOptions.size)
        for ((path, options) in pathOptions) {
            out.writeSerializable(path)
            out.writeInt(options.color)
            out.writeFloat(options.strokeWidth)
            out.writeInt(if (options.isEraser) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawingSavedState> {
            override fun createFromParcel(source: Parcel): DrawingSavedState {
                return DrawingSavedState(source)
            }

            override fun newArray(size: Int): Array<DrawingSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
