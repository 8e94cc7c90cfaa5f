/*
 * A Function0 that notifies the rating controller's callback and then dismisses its dialog;
 * getDialog throws if the controller's dialog was never assigned.
 */
package app.dialogs;

public final class DismissRatingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingController controller;

    public DismissRatingAction(RatingController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        this.controller.callback.invoke();
        this.controller.getDialog().dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
