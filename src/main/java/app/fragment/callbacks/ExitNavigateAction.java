/*
 * Zero-argument function object that pops the Navigation back stack of the controller found for
 * the captured exit fragment. The popBackStack result is discarded and Unit is returned.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Navigates back from the exit screen.
 */
public final class ExitNavigateAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ExitFragment fragment;

    public ExitNavigateAction(ExitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
