/*
 * Builds the rating dialog on each invoke. It inflates the rate layout, stores a new RatingDialog
 * in the shared RatingController, shows it as non-cancelable and wires every view. The controller
 * is the state shared by all handlers: each star action gets the controller and the inflated view,
 * the yes action gets the controller and the context, the no action gets only the controller, and
 * a root tap goes to a ClickDispatcher with code 0.
 */
package app.fragment.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clicks.ClickExtensions;
import app.dialogs.ClickDispatcher;
import app.dialogs.DismissRatingAction;
import app.dialogs.RateAction;
import app.dialogs.RatingController;
import app.dialogs.SetFiveStarsAction;
import app.dialogs.SetFourStarsAction;
import app.dialogs.SetOneStarAction;
import app.dialogs.SetThreeStarsAction;
import app.dialogs.SetTwoStarsAction;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.SettingFragment;

/**
 * Builds and shows the rating dialog and wires its star and button handlers.
 */
public final class RateDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingController dialogHolder;
    public final SettingFragment fragment;

    public RateDialogAction(RatingController dialogHolder, SettingFragment fragment) {
        super(0);
        this.dialogHolder = dialogHolder;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        RatingController controller = dialogHolder;
        Context context = fragment.requireContext();

        // The context is cast to Activity to get its inflater, so the fragment's context must be
        // an Activity. requireContext throws if the fragment is not attached.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_rate, null);
        // Assigning the field directly replaces any dialog left from an earlier invoke, and the
        // following calls read it back through getDialog.
        controller.dialog = new RatingController.RatingDialog(context);
        controller.getDialog().setContentView(view);
        controller.getDialog().show();
        // Setting cancelable to false after show means back presses and outside taps do not cancel
        // this dialog.
        controller.getDialog().setCancelable(false);

        ImageView oneStar = view.findViewById(R.id.one_star_dl);
        // Every star and both buttons use the same 300 ms click delay.
        ClickExtensions.setClickWithDelay(oneStar, 300L, new SetOneStarAction(controller, view));
        ImageView twoStar = view.findViewById(R.id.two_star_dl);
        ClickExtensions.setClickWithDelay(twoStar, 300L, new SetTwoStarsAction(controller, view));
        ImageView threeStar = view.findViewById(R.id.three_star_dl);
        ClickExtensions.setClickWithDelay(threeStar, 300L, new SetThreeStarsAction(controller, view));
        ImageView fourStar = view.findViewById(R.id.four_star_dl);
        ClickExtensions.setClickWithDelay(fourStar, 300L, new SetFourStarsAction(controller, view));
        ImageView fiveStar = view.findViewById(R.id.five_star_dl);
        ClickExtensions.setClickWithDelay(fiveStar, 300L, new SetFiveStarsAction(controller, view));

        view.findViewById(R.id.root)
                .setOnClickListener(new ClickDispatcher(controller, 0));

        TextView yes = view.findViewById(R.id.btn_yes_dl);
        ClickExtensions.setClickWithDelay(yes, 300L, new RateAction(controller, context));
        TextView no = view.findViewById(R.id.btn_no_dl);
        ClickExtensions.setClickWithDelay(no, 300L, new DismissRatingAction(controller));

        controller.getDialog();

        return kotlin.Unit.INSTANCE;
    }
}
