package app.prompt

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.velmelix.ipencil.drawios.iphonedraw.R

/**
 * A question with two answers: the positive one calls back true, the negative one false. The
 * message is the given text, or the string messageId when the text is empty.
 */
class ConfirmationDialog(
    activity: Activity,
    message: String = "",
    messageId: Int = R.string.proceed_with_deletion,
    positive: Int = R.string.yes,
    negative: Int = R.string.no,
    val callback: (Boolean) -> Unit
) {
    /**
     * Shown as soon as it is built. Dismissing it without a button never calls back.
     */
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(message.ifEmpty { activity.getString(messageId) })
        .setPositiveButton(positive) { _, _ -> callback(true) }
        .setNegativeButton(negative) { _, _ -> callback(false) }
        .show()
}
