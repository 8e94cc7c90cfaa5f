/*
 * Runs one of three deferred steps chosen by type: type 0 enables analytics logging and starts
 * loading an interstitial ad for a MainActivity, while type 1 and every other value show the host
 * activity's interstitial and then post a follow-up runnable to the main looper 110 ms later.
 */
package app.actions

import android.os.Handler
import android.os.Looper
import app.fragment.callbacks.ClickDelayRunnable
import app.util.AnalyticsUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.ExitFragment
import com.velmelix.ipencil.drawios.ui.SettingFragment
import runnables.DelayedCallback

/**
 * Each branch casts target without a check, so target must match type or run throws
 * ClassCastException.
 */
class DelayedAction(val target: Any, val type: Int)
    : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val mainActivity = target as MainActivity
                AnalyticsUtils.loggingEnabled = true
                InterstitialAd.load(
                    mainActivity, mainActivity.adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(mainActivity)
                )
            }
            1 -> {
                val exitFragment = target as ExitFragment
                (exitFragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper()).postDelayed(DelayedCallback(exitFragment, 1), 110)
            }
            else -> {
                // Any type other than 0 or 1 lands here.
                val settingFragment = target as SettingFragment
                val mainActivity = settingFragment.activity as MainActivity
                mainActivity.showInterstitial()
                Handler(Looper.getMainLooper()).postDelayed(ClickDelayRunnable(settingFragment, 1), 110)
            }
        }
    }
}
