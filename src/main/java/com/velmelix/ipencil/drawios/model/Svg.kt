/*
 * Exports and imports drawings as SVG. saveToOutputStream writes an svg element the size of the
 * canvas, a rect filled with the background colour, and one path per stroke in drawing order. Each
 * path's d attribute comes from the stroke's recorded steps. loadSvg clears the canvas, then reads
 * the rect back as the background colour and each path back as a stroke. parsePath turns the M, L
 * and Q commands into the same MyPath calls the touch handler makes.
 */
package com.velmelix.ipencil.drawios.model

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.util.Xml
import app.toast.Toaster
import com.velmelix.ipencil.drawios.customview.MyCanvas
import com.velmelix.ipencil.drawios.iphonedraw.R
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Writes the drawing as SVG (a background rectangle and one path per stroke) and reads such a
 * file back onto the canvas.
 */
object Svg {
    fun saveSvg(activity: Activity, path: String, canvas: MyCanvas) {
        val file = File(path)
        // Creates any missing parent folders so that FileOutputStream can create the file.
        file.parentFile?.mkdirs()
        saveToOutputStream(activity, FileOutputStream(file), canvas)
    }

    fun saveToOutputStream(activity: Activity, outputStream: OutputStream?, canvas: MyCanvas) {
        // A null stream, which a content resolver can return, gives an error toast and writes
        // nothing.
        if (outputStream == null) {
            Toaster.toast(activity, R.string.unknown_error_occurred)
            return
        }
        // use closes the writer, and through it the stream, even when writing fails.
        outputStream.bufferedWriter().use { writer ->
            val width = canvas.width
            val height = canvas.height
            // The background colour is wrapped in PaintOptions only to use the same colour
            // formatting as the strokes.
            val background = PaintOptions(canvas.mBackgroundColor).getColorToExport()
            writer.write("<svg width=\"$width\" height=\"$height\" xmlns=\"http://www.w3.org/2000/svg\">")
            writer.write("<rect width=\"$width\" height=\"$height\" fill=\"$background\"/>")
            for ((path, options) in canvas.paths) {
                writer.write("<path d=\"")
                path.actions.forEachIndexed { i, action ->
                    if (i > 0) writer.write(" ")
                    action.writeTo(writer)
                }
                writer.write("\" fill=\"none\" stroke=\"${options.getColorToExport()}\" stroke-width=\"${options.strokeWidth}\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>")
            }
            writer.write("</svg>")
        }
        Toaster.toast(activity, R.string.file_saved)
    }

    /** Reads an SVG from a content Uri or a File; a stroke of "none" is an eraser stroke. */
    fun loadSvg(activity: Activity, fileOrUri: Any, canvas: MyCanvas) {
        // Clearing first means the loaded strokes replace the drawing. It also drops any
        // background image.
        canvas.clearCanvas()
        // Anything other than a Uri must be a File, or the cast throws.
        val input = if (fileOrUri is Uri) activity.contentResolver.openInputStream(fileOrUri) else FileInputStream(fileOrUri as File)
        // A null stream from the resolver skips loading, which leaves an empty canvas.
        input?.use {
            val parser = Xml.newPullParser()
            parser.setInput(it, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only start tags matter, so text, end tags and other events are skipped.
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.name == "rect") {
                    // Stores the colour for later exports and bitmaps, and also sets it as the
                    // view's own background so it shows on screen.
                    canvas.mBackgroundColor = Color.parseColor(parser.getAttributeValue(null, "fill"))
                    canvas.setBackgroundColor(canvas.mBackgroundColor)
                } else if (parser.name == "path") {
                    val stroke = parser.getAttributeValue(null, "stroke")
                    // Falls back to a stroke width of 5 when stroke-width is missing.
                    val width = parser.getAttributeValue(null, "stroke-width")?.toFloat() ?: 5f
                    val eraser = stroke == "none"
                    // Eraser strokes carry the background colour, but drawing clears them with
                    // CLEAR mode and ignores that colour.
                    val options = PaintOptions(if (eraser) canvas.mBackgroundColor else Color.parseColor(stroke), width, eraser)
                    // A path without d becomes an empty stroke.
                    canvas.addPath(parsePath(parser.getAttributeValue(null, "d") ?: ""), options)
                }
            }
        }
    }

    /**
     * Numbers are collected until the current command has its full count (2 for M and L, 4 for Q),
     * then the call is made and the count starts again. "M10 20 L30 40 50 60" gives moveTo(10,20),
     * lineTo(30,40) and lineTo(50,60).
     */
    private fun parsePath(data: String): MyPath {
        val path = MyPath()
        var command = ""
        val numbers = ArrayList<Float>()
        // Each token is one of the letters M, L or Q, or a number with an optional minus sign,
        // decimal point and exponent, such as -3.5, .5 or 1e-3.
        for (token in Regex("[MLQ]|-?\\d*\\.?\\d+(?:[eE][-+]?\\d+)?").findAll(data).map { it.value }) {
            if (token[0].isLetter()) {
                command = token
                continue
            }
            numbers.add(token.toFloat())
            when {
                command == "M" && numbers.size == 2 -> path.moveTo(numbers[0], numbers[1])
                command == "L" && numbers.size == 2 -> path.lineTo(numbers[0], numbers[1])
                command == "Q" && numbers.size == 4 -> path.quadTo(numbers[0], numbers[1], numbers[2], numbers[3])
                else -> continue
            }
            numbers.clear()
        }
        return path
    }
}
