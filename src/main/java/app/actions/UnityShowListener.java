/*
 * Follows a Unity Ads show. The start closes the activity's ad dialog, and completion clears
 * AnalyticsUtils.debugEnabled, which UnityLoadListener sets on each load, then runs onShown.
 * Clicks and failures do nothing, so after a failed show onShown is not called and the flag stays
 * set.
 */
package app.actions;

import com.velmelix.ipencil.drawios.MainActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.util.AnalyticsUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnityShowListener implements IUnityAdsShowListener {
   public final MainActivity activity;
   public final Function0<Unit> onShown;

   public UnityShowListener(MainActivity activity, Function0<Unit> onShown) {
      this.activity = activity;
      this.onShown = onShown;
   }

   @Override
   public void onUnityAdsShowClick(String placementId) {}

   @Override
   public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      // The flag is cleared first, so it reads false even if onShown throws, and only a new load
      // sets it again.
      AnalyticsUtils.debugEnabled = false;
      this.onShown.invoke();
   }

   @Override
   public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

   @Override
   public void onUnityAdsShowStart(String placementId) {
      try {
         activity.adHelper.getDialog().dismiss();
      } catch (Exception e) {
      }
   }
}
