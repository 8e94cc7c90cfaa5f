package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.SettingFragment;

import app.feedback.FeedbackMailer;

/**
 * Sends feedback with a "Pro Version" tag when the flag on the config is false.
 */
public final class ShowProStatus extends fb.g_2 implements eb.a_2 {


    public final SettingFragment fragment;

    public ShowProStatus(SettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String message = !c9.b_2.p(fragment.h0()).q() ? "Pro Version" : "";




        FeedbackMailer.sendFeedback(fragment.p(), message);
        return wa.i.a;
    }


}
