/*
 * A Function0 that records a five-star choice on the controller and shows all five star images as
 * checked.
 */
package app.dialogs;

import android.view.View;
import android.widget.ImageView;

import com.velmelix.ipencil.drawios.iphonedraw.R;

public final class SetFiveStarsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingController controller;
    public final View view;

    public SetFiveStarsAction(RatingController controller, View view) {
        super(0);
        this.controller = controller;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // Both flags are set, so RateAction will open the store page rather than feedback mail.
        controller.rated = true;
        controller.fiveStar = true;
        // Each star is looked up in the given view and skipped if the layout lacks it. Because
        // every star image is reset, the display matches this choice and not an earlier one.
        ImageView oneStar = this.view.findViewById(R.id.one_star_dl);
        if (oneStar != null) {
            oneStar.setImageResource(R.drawable.star_checked);
        }
        ImageView twoStar = this.view.findViewById(R.id.two_star_dl);
        if (twoStar != null) {
            twoStar.setImageResource(R.drawable.star_checked);
        }
        ImageView threeStar = this.view.findViewById(R.id.three_star_dl);
        if (threeStar != null) {
            threeStar.setImageResource(R.drawable.star_checked);
        }
        ImageView fourStar = this.view.findViewById(R.id.four_star_dl);
        if (fourStar != null) {
            fourStar.setImageResource(R.drawable.star_checked);
        }
        ImageView fiveStar = this.view.findViewById(R.id.five_star_dl);
        if (fiveStar != null) {
            fiveStar.setImageResource(R.drawable.star_checked);
        }
        return kotlin.Unit.INSTANCE;
    }
}
