package app.fragment.callbacks

import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * The photo row when reading the pictures is refused: the same message as the storage refusal.
 */
class MediaPermissionDenied(val fragment: HomeFragment) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        // The denied list is passed on as it is, so both refusals behave alike.
        StoragePermissionDenied(fragment).invoke(permissions)
    }
}
