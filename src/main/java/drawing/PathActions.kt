package drawing

import android.graphics.Path
import app.gallery.PathExporter
import java.io.Writer

/** The steps of a stroke, replayed on a Path and written as SVG path data. */
class Move(val x: Float, val y: Float) : PathExporter {
    /**
     * Floats print like "1.5" or "1.0E10"; the SVG reader's number pattern accepts both.
     */
    override fun writeTo(writer: Writer) = writer.write("M$x,$y")

    override fun drawPath(path: Path) = path.moveTo(x, y)
}

class Line(val x: Float, val y: Float) : PathExporter {
    override fun writeTo(writer: Writer) = writer.write("L$x,$y")

    override fun drawPath(path: Path) = path.lineTo(x, y)
}

class Quad(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathExporter {
    /**
     * Control point first, then end point, e.g. "Q1.0,2.0 3.0,4.0".
     */
    override fun writeTo(writer: Writer) = writer.write("Q$x1,$y1 $x2,$y2")

    override fun drawPath(path: Path) = path.quadTo(x1, y1, x2, y2)
}
