/*
 * Zero-argument function object that passes the captured exit fragment to ExitFragment's static
 * exitApp and returns Unit, for places that expect a no-argument callback.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.ExitFragment;

/**
 * Leaves the exit screen.
 */
public final class ExitDismissAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ExitFragment fragment;

    public ExitDismissAction(ExitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        ExitFragment.exitApp(fragment);
        return kotlin.Unit.INSTANCE;
    }
}
