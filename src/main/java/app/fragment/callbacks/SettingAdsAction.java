/*
 * Zero-argument function object that first logs the click_ads_setting event through the setting
 * fragment and then asks it to open more apps for the fixed name it passes. It returns Unit.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.SettingFragment;

/**
 * Logs the click and opens the developer's other apps.
 */
public final class SettingAdsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingFragment fragment;

    public SettingAdsAction(SettingFragment fragment) {
        super(0); // arity 0
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.logEvent("click_ads_setting");
        fragment.openMoreApps("Acme Apps");
        return kotlin.Unit.INSTANCE;
    }
}
