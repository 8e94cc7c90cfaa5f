package app.hexcolor

import android.content.Context

/** What the hex copy needs of its colour dialog. */
interface ColorHost {
    /**
     * The dialog's context. HexColorDialog hands back its activity.
     */
    val context: Context
}
