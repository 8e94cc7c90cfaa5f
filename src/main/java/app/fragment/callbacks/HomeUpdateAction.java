package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Starts the app update from the home screen.
 */
public final class HomeUpdateAction extends fb.g_2 implements eb.a_2 {

    public final HomeFragment fragment;

    public HomeUpdateAction(HomeFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke() {
        // Delegates to the fragment's static helper, passing the fragment in.
        HomeFragment.updateApp(fragment);
        return wa.i.a;
    }
}
