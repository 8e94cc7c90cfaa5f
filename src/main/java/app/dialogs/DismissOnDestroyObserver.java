package app.dialogs;

import nb.c0_2;

/**
 * Lifecycle observer that dismisses the bottom sheet dialog when its owner is destroyed, so the
 * dialog does not outlive its window.
 */
public final class DismissOnDestroyObserver implements androidx.lifecycle.h_2 {
    public final com.google.android.material.bottomsheet.a_2 dialog;

    public DismissOnDestroyObserver(com.google.android.material.bottomsheet.a_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void d(androidx.lifecycle.j_2 owner, androidx.lifecycle.e_2.b_2 event) {
        f.m_2 dialog = this.dialog;
        c0_2.g(dialog, "$dialog");
        c0_2.g(owner, "<anonymous parameter 0>");
        c0_2.g(event, "event");
        // Only ON_DESTROY acts; every other lifecycle event is ignored.
        switch (event) {
            case ON_DESTROY:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
