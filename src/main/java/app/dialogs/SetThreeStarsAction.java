/*
 * A Function0 that records a three-star choice: stars one to three are checked, and four and five
 * are off.
 */
package app.dialogs;

import android.view.View;
import android.widget.ImageView;

import com.velmelix.ipencil.drawios.iphonedraw.R;

public final class SetThreeStarsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingController controller;
    public final View view;

    public SetThreeStarsAction(RatingController controller, View view) {
        super(0);
        this.controller = controller;
        this.view = view;
    }

    @Override
    public Object invoke() {
        controller.rated = true;
        // fiveStar false means RateAction sends feedback mail for this rating, not the store page.
        controller.fiveStar = false;
        // Any star id missing from the view returns null and is skipped without error.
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
            // Turning four and five off undoes a higher earlier choice; for example, tapping five
            // and then three leaves exactly three checked.
            fourStar.setImageResource(R.drawable.ic_star_off);
        }
        ImageView fiveStar = this.view.findViewById(R.id.five_star_dl);
        if (fiveStar != null) {
            fiveStar.setImageResource(R.drawable.ic_star_off);
        }
        return kotlin.Unit.INSTANCE;
    }
}
