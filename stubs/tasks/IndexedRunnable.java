// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package tasks;

import adsclient.BackgroundInitTask;
import adsclient.MobileAdsSettingManager;
import android.content.Context;

/** Initializes the SDK on the second executor. */
public final class IndexedRunnable extends BackgroundInitTask {
    public IndexedRunnable(MobileAdsSettingManager manager, Context context, int index) {
        super(manager, context, index);
    }
}
