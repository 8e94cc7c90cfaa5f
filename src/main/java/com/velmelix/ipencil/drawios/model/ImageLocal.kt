/*
 * Holds one image record: folder id, name, uri, path, creation time and a selection flag.
 */
package com.velmelix.ipencil.drawios.model

data class ImageLocal(
    var id: Int,
    var idFolder: Long = 0,
    var name: String,
    var uri: String,
    var path: String,
    var timeCreated: Long,
    var isSelected: Boolean = false

) {
    companion object
}
