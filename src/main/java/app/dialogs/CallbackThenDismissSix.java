package app.dialogs;

/**
 * Click action that runs the callback first and then dismisses the bottom sheet dialog.
 */
public final class CallbackThenDismissSix extends fb.g_2 implements eb.a_2 {
    public final eb.a_2<wa.i> callback;
    public final com.google.android.material.bottomsheet.a_2 dialog;

    public CallbackThenDismissSix(eb.a_2<wa.i> callback, com.google.android.material.bottomsheet.a_2 dialog) {
        super(0);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // If the callback throws, the dialog stays open because dismiss is never reached.
        this.callback.invoke();
        this.dialog.dismiss();
        return wa.i.a;
    }
}
