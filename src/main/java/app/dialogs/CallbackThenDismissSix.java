/*
 * Kotlin Function0 that, when invoked, calls the given callback and then dismisses the given
 * bottom sheet dialog, returning Unit.
 */
package app.dialogs;

public final class CallbackThenDismissSix extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public CallbackThenDismissSix(kotlin.jvm.functions.Function0<kotlin.Unit> callback, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        super(0);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // Dismiss runs only after the callback returns normally; if the callback throws, the sheet
        // stays open.
        this.callback.invoke();
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
