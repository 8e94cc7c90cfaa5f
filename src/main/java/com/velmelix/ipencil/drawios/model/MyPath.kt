package com.velmelix.ipencil.drawios.model

import android.graphics.Path
import app.gallery.PathExporter
import drawing.Line
import drawing.Move
import drawing.Quad
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.LinkedList

/**
 * A stroke that remembers its steps, so it can be serialized (the steps are replayed on reading)
 * and written as SVG.
 */
class MyPath : Path(), Serializable {
    /**
     * Each override appends its step before drawing, so replaying this list in order rebuilds the
     * same shape.
     */
    val actions = LinkedList<PathExporter>()

    /**
     * Replaying through the overrides appends every step again, so the list is copied and cleared
     * first; without the clear each step would be stored twice.
     */
    private fun readObject(inputStream: ObjectInputStream) {
        inputStream.defaultReadObject()
        val steps = ArrayList(actions)
        actions.clear()
        steps.forEach { it.drawPath(this) }
    }

    override fun reset() {
        actions.clear()
        super.reset()
    }

    override fun moveTo(x: Float, y: Float) {
        actions.add(Move(x, y))
        super.moveTo(x, y)
    }

    override fun lineTo(x: Float, y: Float) {
        actions.add(Line(x, y))
        super.lineTo(x, y)
    }

    override fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        actions.add(Quad(x1, y1, x2, y2))
        super.quadTo(x1, y1, x2, y2)
    }
}
