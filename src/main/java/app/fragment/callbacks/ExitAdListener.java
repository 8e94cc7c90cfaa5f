/*
 * Reacts to the exit screen's ad load result through the ads SDK's AdListener callbacks, looking
 * up views through the fragment's cached-view lookup on each call. Click, close, impression and
 * open events are ignored.
 */
package app.fragment.callbacks;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.ViewExtensions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Ad listener of the exit screen: shows the loaded ad in the ads layout, hides the ad area on failure.
 */
public final class ExitAdListener extends AdListener {
    public final ExitFragment fragment;

    public ExitAdListener(ExitFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {}
    @Override
    public void onAdClosed() {}

    /**
     * On failure the advertisement label is hidden and the ad container collapsed. Each view is
     * null-checked, so a missing view skips only its own step.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        TextView advertisement = (TextView) fragment.findCachedViewById(R.id.tvAdvertisement);
        if (advertisement != null) {
            ViewExtensions.hide(advertisement);
        }
        LinearLayout layoutAds = (LinearLayout) fragment.findCachedViewById(R.id.layoutAds);
        if (layoutAds != null) {
            ViewExtensions.collapse(layoutAds);
        }
    }

    @Override
    public void onAdImpression() {}

    /**
     * Emptying the container first matters when the same adView is already its child, because
     * Android's addView throws if the child still has a parent.
     */
    @Override
    public void onAdLoaded() {
        LinearLayout layoutAds = (LinearLayout) fragment.findCachedViewById(R.id.layoutAds);
        if (layoutAds != null) {
            layoutAds.removeAllViews();
        }
        LinearLayout layoutAds2 = (LinearLayout) fragment.findCachedViewById(R.id.layoutAds);
        if (layoutAds2 != null) {
            layoutAds2.addView(fragment.adView);
        }
    }

    @Override
    public void onAdOpened() {}
}
