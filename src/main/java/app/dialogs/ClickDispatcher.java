/*
 * A single click listener whose kind, fixed at construction, picks one of three actions on target:
 * closing a rating dialog and notifying its callback, flipping a home fragment's toggle, or
 * calling b on a PinTab.
 */
package app.dialogs;

import android.view.View;

import com.velmelix.ipencil.drawios.ui.HomeFragment;
import com.simplemobiletools.commons.views.PinTab;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 have their own cases, and any other value falls to the PinTab branch; a
        // target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                RatingController ratingController = (RatingController) this.target;
                Intrinsics.checkNotNullParameter(ratingController, "this$0");
                // Dismisses before invoking the callback, the reverse of DismissRatingAction's
                // order.
                ratingController.getDialog().dismiss();
                ratingController.callback.invoke();
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i = HomeFragment.initialValue;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The flag is flipped before applyToggleState runs, so that call sees the new
                // value.
                homeFragment.setToggleState(!homeFragment.getToggleState());
                homeFragment.applyToggleState();
                return;
            default:
                PinTab pinTab = (PinTab) this.target;
                int i2 = PinTab.r;
                Intrinsics.checkNotNullParameter(pinTab, "this$0");
                pinTab.b("4");
                return;
        }
    }
}
