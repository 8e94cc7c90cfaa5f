/*
 * request calls onGranted at once when every permission is already held. Otherwise it adds a
 * hidden Asker child fragment that asks the system and routes the answer. onDenied is set on the
 * returned object after request returns. This works because the system's answer arrives later; an
 * answer before then would go to the empty default.
 */
package app.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions: `request(fragment, permissions) { granted }.onDenied { denied }`.
 * Each callback gets the permissions asked for.
 */
class PermissionRequester private constructor(
    private val permissions: List<String>,
    private val onGranted: (List<String>) -> Unit
) {
    private var onDenied: (List<String>) -> Unit = {}

    fun onDenied(callback: (List<String>) -> Unit): PermissionRequester {
        onDenied = callback
        return this
    }

    /** Asks on the caller's behalf and hears the answer: the fragment library here answers fragments only. */
    class Asker : Fragment() {
        var requester: PermissionRequester? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // A null requester, as for an asker the system recreated, means the answer is dropped.
            val requester = requester ?: return
            // The asker removes itself before calling back, so it serves a single request.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty result array, as for an interrupted request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) requester.onGranted(requester.permissions)
            else requester.onDenied(requester.permissions)
        }
    }

    companion object {
        @JvmStatic
        fun request(fragment: Fragment, permissions: Array<String>, onGranted: (List<String>) -> Unit): PermissionRequester {
            val requester = PermissionRequester(permissions.toList(), onGranted)
            val activity = fragment.requireActivity()
            if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                onGranted(requester.permissions)
                return requester
            }
            val asker = Asker()
            asker.requester = requester
            // commitNow attaches the fragment synchronously, which requestPermissions needs on the
            // next line.
            fragment.childFragmentManager.beginTransaction().add(asker, "permissions").commitNow()
            asker.requestPermissions(permissions, 1)
            return requester
        }
    }
}
