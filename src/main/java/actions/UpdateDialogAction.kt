package actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Yes in the update confirmation: opens the app's page in the store, as RateAction does. */
open class UpdateDialogAction(val activity: Activity) : () -> Unit {
    override fun invoke() {
        val id = activity.packageName
        try {
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(1208483840))
        } catch (e: ActivityNotFoundException) {
            // Used when no app handles market links. The web address names the same package, and
            // no flags are added.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$id")))
        }
    }
}
