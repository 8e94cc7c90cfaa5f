/*
 * On each invoke, constructs a CrossProcessLock with the fragment's activity, the Google Play
 * prompt text, three zero arguments, a SettingAdsAction for the same fragment and the value 28.
 * The constructed object is not stored, and Unit is returned.
 */
package app.fragment.callbacks;

import app.util.lock.CrossProcessLock;
import com.velmelix.ipencil.drawios.ui.SettingFragment;

/**
 * Asks before opening Google Play.
 */
public final class SettingRateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingFragment fragment;

    public SettingRateAction(SettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        new CrossProcessLock(
            fragment.requireActivity(),
            "Open Google Play to download app?",
            0, 0, 0,
            new SettingAdsAction(fragment),  // lambda arg
            28                 // bitmask
        );
        return kotlin.Unit.INSTANCE;
    }
}
