/*
 * Acts on the star choice recorded in RatingController. If no star was chosen it only shows a
 * toast. Otherwise it records that the app was rated, sends five-star users to the store page and
 * all others to feedback mail, and then dismisses the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.config.ConfigExtensions;
import app.feedback.FeedbackMailer;

import com.velmelix.ipencil.drawios.iphonedraw.R;

public final class RateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingController controller;
    public final Context context;

    public RateAction(RatingController controller, Context context) {
        super(0);
        this.controller = controller;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (this.controller.rated) {
            // Stored before branching, so the flag is set for any star count; apply writes it
            // asynchronously.
            ConfigExtensions.getConfig(this.context).prefs.edit().putBoolean("RATE_APP", true).apply();
            if (this.controller.fiveStar) {
                // Precondition: context is an Activity, or the casts throw ClassCastException.
                Uri parse = Uri.parse(new StringBuilder("market://details?id=").append(((Activity) this.context).getPackageName()).toString());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
                intent.addFlags(1208483840);
                try {
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Fallback for devices with no handler for the market scheme: the same package
                    // is opened as a web URL.
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(((Activity) this.context).getPackageName()).toString())));
                }
                Toast.makeText(this.context, this.context.getString(R.string.rate_5start), Toast.LENGTH_LONG).show();
            } else {
                // The second argument is empty for the free version and "Pro Version" otherwise;
                // for example, a paid install mails with "Pro Version".
                String str = "";
                if (!ConfigExtensions.getConfig(this.context).isFreeVersion()) {
                    str = "Pro Version";
                }
                FeedbackMailer.sendFeedback(this.context, str);
            }
            this.controller.getDialog().dismiss();
        } else {
            // No star chosen: the dialog stays open and nothing is saved.
            Toast.makeText(this.context, this.context.getString(R.string.no_star), Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
