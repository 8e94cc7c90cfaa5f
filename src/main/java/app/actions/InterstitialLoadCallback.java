/*
 * Receives the result of an interstitial ad load. Success marks the settings ready, stores the ad
 * on the activity and attaches an InterstitialFullScreenCallback; failure only clears the stored
 * ad and leaves the ready flag unchanged.
 */
package app.actions;

import com.velmelix.ipencil.drawios.MainActivity;

import com.google.android.gms.ads.LoadAdError;

import coreutil.Closeables;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Closeables.settings(activity).setReady(true);
        activity.interstitialAd = ad;
        // Each loaded ad gets its own show callback, which later clears the ready flag and the
        // stored ad.
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity));
    }
}
