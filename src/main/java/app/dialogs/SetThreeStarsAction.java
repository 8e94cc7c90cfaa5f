package app.dialogs;

import android.view.View;
import android.widget.ImageView;

import com.velmelix.ipencil.drawios.iphonedraw.R;

/**
 * Selects three stars: marks the selection as rated but not five, and checks the first three
 * stars.
 */
public final class SetThreeStarsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingController controller;
    public final View view;

    public SetThreeStarsAction(RatingController ratingController, View view2) {
        super(0);
        this.controller = ratingController;
        this.view = view2;
    }

    @Override
    public Object invoke() {
        RatingController ratingController = this.controller;
        // Both flags are set first, so the decision in RateAction does not depend on the views.
        ratingController.rated = true;
        ratingController.fiveStar = false;
        // Stars one to three are checked and four and five are cleared; missing views are skipped.
        ImageView imageView = (ImageView) this.view.findViewById(R.id.one_star_dl);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.star_checked);
        }
        ImageView imageView2 = (ImageView) this.view.findViewById(R.id.two_star_dl);
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.star_checked);
        }
        ImageView imageView3 = (ImageView) this.view.findViewById(R.id.three_star_dl);
        if (imageView3 != null) {
            imageView3.setImageResource(R.drawable.star_checked);
        }
        ImageView imageView4 = (ImageView) this.view.findViewById(R.id.four_star_dl);
        if (imageView4 != null) {
            imageView4.setImageResource(R.drawable.ic_star_off);
        }
        ImageView imageView5 = (ImageView) this.view.findViewById(R.id.five_star_dl);
        if (imageView5 != null) {
            imageView5.setImageResource(R.drawable.ic_star_off);
        }
        return kotlin.Unit.INSTANCE;
    }
}
