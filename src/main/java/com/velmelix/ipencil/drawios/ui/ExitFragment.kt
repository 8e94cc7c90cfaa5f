/*
 * The exit screen. onViewCreated connects each star and button to a callback object that receives
 * this fragment. The callback objects can reach its fields, its views through findCachedViewById,
 * and exitApp. A banner AdView is built and loaded only when the config enables ads. Otherwise the
 * ad label is hidden and the ad area collapsed.
 */
package com.velmelix.ipencil.drawios.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.config.config
import app.fragment.callbacks.ExitAdListener
import app.fragment.callbacks.ExitBackAction
import app.fragment.callbacks.ExitFragmentAction
import app.fragment.callbacks.ExitStarsAction
import app.fragment.callbacks.SetFourStarRating
import app.fragment.callbacks.SetOneStarRating
import app.fragment.callbacks.SetThreeStarRating
import app.fragment.callbacks.SetTwoStarRating
import app.helpers.ViewExtensions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.velmelix.ipencil.drawios.iphonedraw.R

/**
 * The exit screen that back from the drawing screen opens: a star rating, the ad area, exit
 * (closes the app, after an ad when one is ready) and keep drawing (back to the drawing screen).
 */
class ExitFragment : Fragment(R.layout.fragment_exit) {
    @JvmField var ratingChosen = false
    @JvmField var fiveStarsChosen = false
    /**
     * Null unless ads are enabled when the view is created.
     */
    @JvmField var adView: AdView? = null

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps each star id to a constructor reference. Each click builds a fresh action for this
        // fragment and runs it.
        val stars = mapOf<Int, (ExitFragment) -> Function0<*>>(
            R.id.one_star to ::SetOneStarRating, R.id.two_star to ::SetTwoStarRating,
            R.id.three_star to ::SetThreeStarRating, R.id.four_star to ::SetFourStarRating,
            R.id.five_star to ::ExitStarsAction
        )
        // An id missing from the layout gets no listener and raises no error.
        stars.forEach { (id, action) -> view.findViewById<View>(id)?.setOnClickListener { action(this).invoke() } }
        view.findViewById<View>(R.id.btnExit)?.setOnClickListener { ExitBackAction(this).invoke() }
        view.findViewById<View>(R.id.btnKeepDrawing)?.setOnClickListener { ExitFragmentAction(this).invoke() }
        if (requireContext().config.isAdsEnabled()) {
            adView = AdView(requireContext()).apply {
                setAdUnitId(BANNER_AD_UNIT_ID)
                // The listener receives this fragment, not the AdView, so it can act on the
                // screen.
                setAdListener(ExitAdListener(this@ExitFragment))
                loadAd(AdRequest.Builder().build())
            }
        } else {
            view.findViewById<View>(R.id.tvAdvertisement)?.let(ViewExtensions::hide)
            view.findViewById<View>(R.id.layoutAds)?.let(ViewExtensions::collapse)
        }
    }

    companion object {
        // Google's test banner unit.
        const val BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"

        @JvmStatic
        fun exitApp(fragment: ExitFragment) = fragment.requireActivity().finish()
    }
}
