/*
 * Starts the remove-ads purchase prompt from the settings screen, and only for the free version.
 * If the cached in-app purchase view reports itself available, it shows a confirmation dialog
 * whose positive button runs RemoveAdsAction; otherwise it shows a short no-internet toast.
 */
package app.fragment.callbacks;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.SettingFragment;

import app.feedback.ViewUtils;
import app.util.AnalyticsUtils;
import app.util.lock.CrossProcessLock;

public final class BuyRemoveAdsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0  {

    public final SettingFragment fragment;

    public BuyRemoveAdsAction(SettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        app.config.Config p=app.config.ConfigExtensions.getConfig(fragment.requireContext());
        kotlin.jvm.internal.Intrinsics.checkNotNull(p);
        if(p.isFreeVersion()){

            RelativeLayout iapClick=(RelativeLayout)fragment.findCachedViewById(R.id.iap_click);
            // A missing view counts as unavailable, so the toast path is taken instead of
            // throwing.
            boolean isConnected = iapClick != null && ViewUtils.isAvailable(iapClick);
            if(isConnected) {
                // Mask 28 is 4|8|0x10, so the buttons get the default yes and no texts, while the
                // given non-empty message is shown as written.
                new CrossProcessLock(fragment.requireActivity(),
                        "Version remove ads:\n- Buy 1 time use forever\n- No subscription required\n- Price: "+ AnalyticsUtils.configSpec+"\n\nDo you want to buy it?",0, 0, 0, new RemoveAdsAction(fragment), 28);

            } else{
                Toast.makeText(fragment.requireContext(),"No internet,try again",Toast.LENGTH_SHORT).show();
            }

        }


        return kotlin.Unit.INSTANCE;
    }


}
