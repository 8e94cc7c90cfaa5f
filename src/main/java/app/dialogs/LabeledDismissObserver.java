/*
 * A lifecycle observer that dismisses its bottom sheet dialog on ON_DESTROY and ignores all other
 * events, just as DismissOnDestroyObserver does.
 */
package app.dialogs;

import m7.anZT.YHLBHo;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledDismissObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public LabeledDismissObserver(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        // The parameter name given to this null check comes from the constant
        // YHLBHo.xxsjlhsaoyfQPxR rather than a literal, and it only affects the exception message.
        Intrinsics.checkNotNullParameter(dialog, YHLBHo.xxsjlhsaoyfQPxR);
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_DESTROY:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
