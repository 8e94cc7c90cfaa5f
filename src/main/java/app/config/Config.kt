package app.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one SharedPreferences file. Reached as `context.config` from Kotlin
 * and as `ConfigExtensions.getConfig(context)` from Java.
 */
class Config(val context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background, but a read straight after already sees the new
     * value.
     */
    fun setPrimaryColor(color: Int) = prefs.edit().putInt("primary_color_2", color).apply()

    fun setTextColor(color: Int) = prefs.edit().putInt("text_color", color).apply()

    fun setBackgroundColor(color: Int) = prefs.edit().putInt("background_color", color).apply()

    /** 0 dark, 2 by the clock, anything else light. */
    fun getThemeMode(): Int = prefs.getInt("theme_mode", 1)

    /** "pu" is cleared once a purchase removes the ads. */
    fun isFreeVersion(): Boolean = prefs.getBoolean("pu", true)

    /**
     * The ad and prompt checks below all come down to either pu or ad_ready.
     */
    fun isAdsEnabled(): Boolean = isFreeVersion()

    /** Whether an interstitial ad is loaded and ready to show. */
    fun isReady(): Boolean = prefs.getBoolean("ad_ready", false)

    fun setReady(ready: Boolean) = prefs.edit().putBoolean("ad_ready", ready).apply()

    fun isExitAdEnabled(): Boolean = isReady()

    fun isPromptEnabled(): Boolean = isAdsEnabled()

    fun isPromptDue(): Boolean = isReady()

    fun isDataPromptEnabled(): Boolean = isPromptEnabled()

    fun isDataPromptDue(): Boolean = isPromptDue()

    fun setLaunchPending(pending: Boolean) = prefs.edit().putBoolean("launch_pending", pending).apply()

    fun allowZooming(): Boolean = prefs.getBoolean("allow_zooming", false)
}
