package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Navigates back from the exit screen.
 */
public final class ExitNavigateAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ExitFragment fragment;

    public ExitNavigateAction2(ExitFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        // Pops the back stack of the fragment's navigation controller.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
