/*
 * Opens the feedback mailer from the settings screen. It passes "Pro Version" when the config
 * reports a non-free version and an empty string otherwise.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.SettingFragment;

import app.feedback.FeedbackMailer;

public final class ShowProStatus extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public final SettingFragment fragment;

    public ShowProStatus(SettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment is not attached, so this callback must run while
        // it is.
        String message = !app.config.ConfigExtensions.getConfig(fragment.requireContext()).isFreeVersion() ? "Pro Version" : "";




        FeedbackMailer.sendFeedback(fragment.getContext(), message);
        return kotlin.Unit.INSTANCE;
    }


}
