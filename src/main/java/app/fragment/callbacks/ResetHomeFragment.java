/*
 * Zero-argument callback that delegates to the static HomeFragment.reset on its captured fragment
 * and returns Unit, so it fits where a Kotlin () -> Unit is expected.
 */
package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

public final class ResetHomeFragment extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0  {

    public final HomeFragment fragment;

    public ResetHomeFragment(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        HomeFragment.reset(fragment);

        return kotlin.Unit.INSTANCE;
    }


}
