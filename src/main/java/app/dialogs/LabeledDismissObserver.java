package app.dialogs;

import m7.anZT.YHLBHo;

import nb.c0_2;

/**
 * Lifecycle observer that dismisses the bottom sheet dialog on ON_DESTROY; identical behavior to
 * DismissOnDestroyObserver.
 */
public final class LabeledDismissObserver implements androidx.lifecycle.h_2 {
    public final com.google.android.material.bottomsheet.a_2 dialog;

    public LabeledDismissObserver(com.google.android.material.bottomsheet.a_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void d(androidx.lifecycle.j_2 owner, androidx.lifecycle.e_2.b_2 event) {
        f.m_2 dialog = this.dialog;
        c0_2.g(dialog, YHLBHo.xxsjlhsaoyfQPxR);
        c0_2.g(owner, "<anonymous parameter 0>");
        c0_2.g(event, "event");
        // Every event other than ON_DESTROY is ignored.
        switch (event) {
            case ON_DESTROY:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
