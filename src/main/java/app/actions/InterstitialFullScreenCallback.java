/*
 * Reacts to show events of a loaded interstitial ad by clearing the ready flag in the activity's
 * settings and closing the activity's ad dialog. Dismissal also drops the activity's
 * interstitialAd reference, so a later show needs a new load through InterstitialLoadCallback.
 */
package app.actions;

import com.velmelix.ipencil.drawios.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import coreutil.Closeables;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public InterstitialFullScreenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Closeables.settings(this.activity).setReady(false);
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        try {
            // A failure to show only closes the dialog and leaves the ready flag and the stored ad
            // as they are. Any exception from the dialog is ignored.
            this.activity.adHelper.getDialog().dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdImpression() {
        Closeables.settings(this.activity).setReady(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        try {
            // Both steps share one try, so an exception from setReady skips the dismissal.
            Closeables.settings(this.activity).setReady(false);
            this.activity.adHelper.getDialog().dismiss();
        } catch (Exception e) {
        }
    }
}
