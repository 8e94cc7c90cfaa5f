package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activities: an AppCompat activity, so its screens and dialogs get the AppCompat theme and fragments. */
open class BaseActivity : AppCompatActivity()
