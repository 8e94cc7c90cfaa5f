/*
 * Marks a four-star choice on the exit screen. It sets ratingChosen, clears fiveStarsChosen, and
 * shows stars one to four as checked and the fifth as off.
 */
package app.fragment.callbacks;

import android.widget.ImageView;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

public final class SetFourStarRating extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ExitFragment fragment;

    public SetFourStarRating(ExitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.ratingChosen=true;
        this.fragment.fiveStarsChosen=false;
        // Each star view comes from the fragment's view cache and is skipped if null, so a missing
        // star leaves the others updated instead of throwing.
        ImageView oneStar=(ImageView)this.fragment.findCachedViewById(R.id.one_star);
        if(oneStar!=null)
        oneStar.setImageResource(R.drawable.star_checked);
        ImageView twoStar=(ImageView)this.fragment.findCachedViewById(R.id.two_star);
        if(twoStar!=null)
        twoStar.setImageResource(R.drawable.star_checked);
        ImageView threeStar=(ImageView)this.fragment.findCachedViewById(R.id.three_star);
        if(threeStar!=null)
            threeStar.setImageResource(R.drawable.star_checked);
        ImageView fourStar=(ImageView)this.fragment.findCachedViewById(R.id.four_star);
        if(fourStar!=null)
            fourStar.setImageResource(R.drawable.star_checked);
        // The fifth star is explicitly reset to off, so picking four after five leaves exactly
        // four checked.
        ImageView fiveStar=(ImageView)this.fragment.findCachedViewById(R.id.five_star);
        if(fiveStar!=null)
            fiveStar.setImageResource(R.drawable.ic_star_off);


        return kotlin.Unit.INSTANCE;
    }


}
