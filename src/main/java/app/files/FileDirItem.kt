/*
 * Holds listing data for a file or directory. It sorts directories before files, then by a
 * lowercased key: the name for a directory, or the text after the last dot in the path for a file.
 */
package app.files

import app.settings.constants.StringConstants
import java.util.Locale

open class FileDirItem(
    val path: String,
    val name: String = "",
    var isDirectory: Boolean = false,
    var childCount: Int = 0,
    var size: Long = 0L,
    var lastModified: Long = 0L
) : Comparable<Any> {
    override fun compareTo(other: Any): Int {
        // Comparing against anything but a FileDirItem throws ClassCastException.
        other as FileDirItem
        return if (isDirectory && !other.isDirectory) {
            -1
        } else if (!isDirectory && other.isDirectory) {
            1
        } else {
            // A file with no dot gets "", so it sorts before every extension. "notes.TXT" gets
            // "txt".
            val firstExtension = if (isDirectory) name else path.substringAfterLast('.', "")
            val secondExtension = if (other.isDirectory) other.name else other.path.substringAfterLast('.', "")
            // Lowercasing with the default locale means the order can vary between device locales.
            firstExtension.lowercase(Locale.getDefault()).compareTo(secondExtension.lowercase(Locale.getDefault()))
        }
    }

    override fun toString(): String {
        return "FileDirItem(path=$path, name=$name, isDirectory=$isDirectory, children=$childCount, size=$size${StringConstants.modifiedSeparator}$lastModified)"
    }
}
