/*
 * A lifecycle observer that dismisses the given bottom sheet dialog when its owner reports
 * ON_DESTROY, so the dialog is not left showing once the owner is destroyed.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnDestroyObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DismissOnDestroyObserver(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every other event, including ON_PAUSE and ON_STOP, is ignored, and the dialog stays open
        // through them.
        switch (event) {
            case ON_DESTROY:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
