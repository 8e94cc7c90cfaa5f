package app.canvas

/**
 * Told by the canvas whether undo and redo have anything to do.
 */
interface CanvasListener {
    fun setUndoEnabled(enabled: Boolean)

    /**
     * Redo is reported separately from undo, so the two controls can differ.
     */
    fun setRedoEnabled(enabled: Boolean)
}
