package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Leaves the exit screen.
 */
public final class ExitDismissAction extends fb.g_2 implements eb.a_2 {
    public final ExitFragment fragment;

    public ExitDismissAction(ExitFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        // Delegates to the fragment's static exit helper.
        ExitFragment.exitApp(fragment);
        return wa.i.a;
    }
}
