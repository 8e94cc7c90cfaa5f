package actions

import app.actions.UnityShowListener
import com.unity3d.ads.UnityAds
import com.velmelix.ipencil.drawios.MainActivity

/** Shows the loaded Unity ad; its show listener runs the callback when the ad completes. */
class AdShowAction(activity: MainActivity, callback: () -> Unit) {
    /**
     * The ad is shown as soon as this object is constructed, so no further call is needed.
     */
    init {
        UnityAds.show(activity, PLACEMENT_ID, UnityShowListener(activity, callback))
    }

    companion object {
        const val PLACEMENT_ID = "Interstitial_Android"
    }
}
