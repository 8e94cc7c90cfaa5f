package app.fragment.callbacks

import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * The photo row below Android 13, once storage may be read: the same as the media grant.
 */
class StoragePermissionGranted(val fragment: HomeFragment) : (List<String>) -> Unit {
    /**
     * A new MediaPermissionGranted is built on every call, so nothing carries over between grants.
     */
    override fun invoke(permissions: List<String>) = MediaPermissionGranted(fragment).invoke(permissions)
}
