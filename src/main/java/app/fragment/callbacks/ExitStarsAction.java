/*
 * Records a full rating on the exit fragment and sets its five star images to checked. Both flags
 * are set before any view is touched, so they change even when no star view can be found.
 */
package app.fragment.callbacks;

import android.widget.ImageView;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Marks the rating as touched and shows all five stars as checked.
 */
public final class ExitStarsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ExitFragment fragment;

    public ExitStarsAction(ExitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.ratingChosen  = true;
        fragment.fiveStarsChosen = true;

        // Each star is looked up through the fragment's cache and skipped when null, so one
        // missing view still leaves the others updated. No star is ever reset to unchecked here.
        ImageView one = (ImageView) fragment.findCachedViewById(R.id.one_star);
        if (one != null) one.setImageResource(R.drawable.star_checked);
        ImageView two = (ImageView) fragment.findCachedViewById(R.id.two_star);
        if (two != null) two.setImageResource(R.drawable.star_checked);
        ImageView three = (ImageView) fragment.findCachedViewById(R.id.three_star);
        if (three != null) three.setImageResource(R.drawable.star_checked);
        ImageView four = (ImageView) fragment.findCachedViewById(R.id.four_star);
        if (four != null) four.setImageResource(R.drawable.star_checked);
        ImageView five = (ImageView) fragment.findCachedViewById(R.id.five_star);
        if (five != null) five.setImageResource(R.drawable.star_checked);

        return kotlin.Unit.INSTANCE;
    }
}
