/*
 * Marks a one-star choice on the exit screen. It sets ratingChosen, clears fiveStarsChosen, checks
 * only the first star and turns the other four off.
 */
package app.fragment.callbacks;

import android.widget.ImageView;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

public final class SetOneStarRating extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ExitFragment fragment;

    public SetOneStarRating(ExitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.ratingChosen=true;
        this.fragment.fiveStarsChosen=false;
        // Each star view comes from the fragment's view cache and is skipped if null, so a missing
        // star does not stop the rest from updating.
        ImageView oneStar=(ImageView)this.fragment.findCachedViewById(R.id.one_star);
        if(oneStar!=null)
        oneStar.setImageResource(R.drawable.star_checked);

        // Stars two to five are reset to off, so lowering the rating from a higher choice clears
        // the stars checked before.
        ImageView twoStar=(ImageView)this.fragment.findCachedViewById(R.id.two_star);
        if(twoStar!=null)
            twoStar.setImageResource(R.drawable.ic_star_off);
        ImageView threeStar=(ImageView)this.fragment.findCachedViewById(R.id.three_star);
        if(threeStar!=null)
            threeStar.setImageResource(R.drawable.ic_star_off);
        ImageView fourStar=(ImageView)this.fragment.findCachedViewById(R.id.four_star);
        if(fourStar!=null)
            fourStar.setImageResource(R.drawable.ic_star_off);
        ImageView fiveStar=(ImageView)this.fragment.findCachedViewById(R.id.five_star);
        if(fiveStar!=null)
            fiveStar.setImageResource(R.drawable.ic_star_off);



        return kotlin.Unit.INSTANCE;
    }
}
