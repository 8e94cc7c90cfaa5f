/*
 * The settings screen. onViewCreated pairs each row's id with something that can be called with no
 * arguments: a local function reference or a callback object that holds this fragment. Each click
 * calls it. Going back first shows the data prompt and pops later through DelayedAction when the
 * config says a prompt is due. logEvent and openMoreApps can be called from outside this class.
 */
package com.velmelix.ipencil.drawios.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.actions.DelayedAction
import app.actions.OpenWebsiteAction
import app.config.config
import app.dialogs.RatingController
import app.fragment.callbacks.BuyRemoveAdsAction
import app.fragment.callbacks.RateDialogAction
import app.fragment.callbacks.SettingPolicyAction
import app.fragment.callbacks.SettingRateAction
import app.fragment.callbacks.ShareApp
import app.fragment.callbacks.ShowProStatus
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.iphonedraw.R

/**
 * The settings screen: remove ads, rate, share the app, feedback, privacy policy and more apps.
 */
class SettingFragment : Fragment(R.layout.fragment_setting) {

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every id here must exist in the layout. The lookup is used without a null check, so a
        // missing view throws.
        mapOf(
            R.id.tvSettingBack to ::goBack,
            R.id.iap_click to BuyRemoveAdsAction(this),
            R.id.tvRate to RateDialogAction(RatingController {}, this),
            R.id.tvShareApp to ShareApp(this),
            R.id.tvFeedback to ShowProStatus(this),
            R.id.tvPolicy to SettingPolicyAction(this),
            R.id.tvMoreApps to SettingRateAction(this)
        ).forEach { (id, action) -> view.findViewById<View>(id).setOnClickListener { action() } }
    }

    /** Back to the drawing screen, after the ad when one is due (DelayedAction, then ClickDelayRunnable). */
    private fun goBack() {
        // Both checks must pass. Otherwise the screen pops at once.
        if (requireContext().config.isPromptEnabled() && requireContext().config.isPromptDue()) {
            (activity as MainActivity).requestDataPrompt()
            // Posts the deferred step on the main thread 500 ms after the prompt is requested.
            Handler(Looper.getMainLooper()).postDelayed(DelayedAction(this, 2), 500)
        } else {
            findNavController().popBackStack()
        }
    }

    fun logEvent(event: String) {
        // Writes to the Android log at info level with this class's tag.
        Log.i("SettingFragment", event)
    }

    fun openMoreApps(developer: String) {
        // The host must be a MainActivity, or the cast throws.
        OpenWebsiteAction(activity as MainActivity).invoke()
    }
}
