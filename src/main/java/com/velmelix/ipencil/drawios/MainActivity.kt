/*
 * Drives the app's start screen. onCreate sets remote config to a zero fetch interval, starts a
 * fetch-then-activate task chain, picks a light or dark palette from the theme mode and the hour,
 * and connects billing. When ads are enabled and a network is up, it also starts either the AdMob
 * or the Unity ad setup, and launch intents with an event extra open an update prompt. Two shared
 * flags in AnalyticsUtils carry state: measurementEnabled selects the dark palette, and
 * debugEnabled gates the ad methods, with showAdThenCallback clearing it after one show.
 */
package com.velmelix.ipencil.drawios

import app.actions.LoadAdsCoroutine as AdInitTask
import actions.AdShowAction
import actions.PromptDialogAction
import app.actions.UnityInitListener
import actions.UpdateDialogAction
import com.google.android.gms.ads.interstitial.InterstitialAd as FullScreenAd
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import base.BaseActivity
import app.iap.IapManager
import billing.NullResultContinuation
import com.google.firebase.remoteconfig.internal.b_2
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.unity3d.ads.UnityAds
import config.RemoteConfig
import config.RemoteConfigProvider
import config.RemoteConfigSettings
import config.SettingsUpdateTask
import app.constants.StringConstants
import core.AppInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialogs.ProgressDialogHelper
import executors.DirectExecutor
import fetch.FetchContinuation
import helpers.ContextHelpers
import listeners.ActivateContinuation
import listeners.FetchCompleteListener
import app.util.lock.CrossProcessLock
import purchase.PurchaseStateListener
import com.google.android.gms.tasks.Tasks as TaskUtils
import text.values.EventKeys
import tracking.AdTracker
import app.util.AnalyticsUtils
import java.util.Calendar
import java.util.HashMap

class MainActivity : BaseActivity() {

    lateinit var remoteConfig: RemoteConfig
    var label: String = "RijvelJ"

    /**
     * One helper instance is shared by requestDataPrompt and requestDataIfReady.
     */
    @JvmField
    val adHelper = ProgressDialogHelper()
    // The AdMob interstitial unit (Google's test unit).
    val adUnitId = "ca-app-pub-3940256099942544/1033173712"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val firebaseApp = AppInstance.getInstance()
        firebaseApp.ensureNotDeleted()

        // The lookup result is cast directly, so a missing provider makes this cast throw before
        // any other setup runs.
        remoteConfig = (firebaseApp.components.get(RemoteConfigProvider::class.java) as RemoteConfigProvider).getDefault()

        // A minimum fetch interval of zero means no waiting time is enforced between fetches.
        val configSettings = RemoteConfigSettings.Builder()
            .also { builder ->
                builder.minimumFetchIntervalInSeconds = 0
            }.let { builder ->
                RemoteConfigSettings(builder, null)
            }

        TaskUtils.call(remoteConfig.executor, SettingsUpdateTask(remoteConfig, configSettings))

        // Fetch the remote values, then activate them once the fetch succeeds
        val fetchHandler = remoteConfig.fetchHandler
        // Falls back to DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when the stored settings hold no
        // minimum_fetch_interval_in_seconds entry.
        val minimumFetchInterval = fetchHandler.frcMetadata.frcSharedPrefs.getLong("minimum_fetch_interval_in_seconds", b_2.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
        // Headers are copied into a new map so adding the fetch-type header leaves
        // fetchHandler.customHttpHeaders as it was.
        val headers = HashMap(fetchHandler.customHttpHeaders)
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
        // The steps run in order: FetchContinuation fetches against the cached configs,
        // NullResultContinuation runs on the calling thread, ActivateContinuation runs on the
        // remote config executor, and FetchCompleteListener receives the final result. A failure
        // at any step skips the later onSuccessTask steps and passes straight to the listener,
        // which is bound to this activity and is dropped when the activity stops.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(DirectExecutor.INSTANCE, NullResultContinuation.INSTANCE)
            .onSuccessTask(remoteConfig.executor, ActivateContinuation(remoteConfig))
            .addOnCompleteListener(this, FetchCompleteListener(this))

        // The light palette is the default, and the branches below may switch it. With theme mode
        // 2 at 20:00 the hour is 20, outside 6..17, so the palette turns dark; at 09:00 it stays
        // light. Mode 0 is always dark, and any other mode keeps the light default.
        AnalyticsUtils.measurementEnabled = false
        ContextHelpers.getConfig(this).setPrimaryColor(Color.parseColor("#007AFF"))
        if (ContextHelpers.getConfig(this).getThemeMode() == 2) {
            val c = Calendar.getInstance()
            val timeOfDay = c.get(Calendar.HOUR_OF_DAY)
            if (timeOfDay in 6..17){
                AnalyticsUtils.measurementEnabled = false
            } else {
                AnalyticsUtils.measurementEnabled = true
            }
        } else if (ContextHelpers.getConfig(this).getThemeMode() == 0) {
            AnalyticsUtils.measurementEnabled = true
        }

        // The flag chosen above gives either white text on a dark background or black text on
        // white.
        if (AnalyticsUtils.measurementEnabled){
            ContextHelpers.getConfig(this).setTextColor(Color.WHITE)
            ContextHelpers.getConfig(this).setBackgroundColor(Color.parseColor("#1c1c1e"))
        } else {
            ContextHelpers.getConfig(this).setTextColor(Color.BLACK)
            ContextHelpers.getConfig(this).setBackgroundColor(Color.WHITE)
        }

        // Billing connects on every launch, whatever the ads setting is.
        IapManager.Client.connect(this, PurchaseStateListener(this))

        // Cleared on every launch, so no Unity ad is shown until one has loaded again.
        AnalyticsUtils.debugEnabled = false
        if (ContextHelpers.getConfig(this).isAdsEnabled()){

            ContextHelpers.getConfig(this).setLaunchPending(false)

            // Any exception while reading the networks counts as offline, so ad setup is skipped
            // instead of failing onCreate.
            val connected = try {
                val cm = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.allNetworkInfo
                var wifiConnected = false
                var mobileConnected = false
                // A connected WIFI or MOBILE network counts as connected
                for (ni in netInfo){
                    if (ni.typeName.equals("WIFI", ignoreCase = true) && ni.isConnected)
                        wifiConnected = true
                    if (ni.typeName.equals("MOBILE", ignoreCase = true) && ni.isConnected)
                        mobileConnected = true
                }
                (wifiConnected || mobileConnected)
            } catch (e: Exception) {
                System.err.println(e.toString())
                false
            }

            if (connected){
                // The preference defaults to true, so AdMob is chosen until the key is stored as
                // false; only then does Unity Ads initialize.
                if(ContextHelpers.getConfig(this@MainActivity).prefs.getBoolean(StringConstants.loadAdmobName, true)){
                    // AdInitTask runs as the coroutine body on the IO dispatcher, off the main
                    // thread, in a new scope that is not tied to this activity.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = AdInitTask(this, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, UnityInitListener(this@MainActivity))
                }
            }
        }

        // Only the event extra is read. "update" and EventKeys.promptEvent each build a
        // CrossProcessLock with the same message but a different dialog action, and any other
        // value does nothing.
        if (intent.getExtras() != null){
            try {
                when(intent.extras!!.getString("event")){
                    "update" -> {
                        CrossProcessLock(this@MainActivity, "Update app to latest version?", 0, 0, 0, UpdateDialogAction(this@MainActivity), 28)
                    }
                    EventKeys.promptEvent -> {
                        CrossProcessLock(this@MainActivity, "Update app to latest version?", 0, 0, 0, PromptDialogAction(this@MainActivity), 28)
                    }
                }
            } catch (e: Exception){

            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    /**
     * Shows the progress dialog only while an interstitial is held; otherwise the call does
     * nothing.
     */
    fun requestDataPrompt() {
        if (interstitialAd != null) {
            adHelper.showProgress(this, getString(R.string.get_data))
        }
    }

    /**
     * Runs only when both debugEnabled and the ads setting are true, and then clears the flag. A
     * second call does nothing until the flag is set again, and in that case callback is never
     * invoked here.
     */
    fun showAdThenCallback(callback: () -> Unit) {
        if (AnalyticsUtils.debugEnabled && ContextHelpers.getConfig(this).isAdsEnabled()){
           AdShowAction(this, callback)
            AdTracker.recordShow()
            AnalyticsUtils.debugEnabled = false
        }
    }

    companion object {
        const val unused = 0
    }

    /**
     * Uses the same gate as showAdThenCallback but leaves debugEnabled set, so repeated calls can
     * show the progress dialog each time.
     */
    fun requestDataIfReady() {
        if (AnalyticsUtils.debugEnabled && ContextHelpers.getConfig(this).isAdsEnabled()){
            adHelper.showProgress(this, getString(R.string.get_data))
        }
    }

    /**
     * Stays null until assigned; while it is null, showInterstitial and requestDataPrompt do
     * nothing.
     */
    @JvmField
    var interstitialAd: FullScreenAd? = null

    fun showInterstitial() {
        interstitialAd?.show(this)
    }
}
