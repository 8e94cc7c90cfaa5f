package actions

import android.app.Activity

/** Yes in the confirmation that the prompt event opens: the app's store page, as for an update. */
class PromptDialogAction(activity: Activity) : UpdateDialogAction(activity)
