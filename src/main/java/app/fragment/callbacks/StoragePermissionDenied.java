package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Shows the no-storage-permission message when the request is refused.
 */
public final class StoragePermissionDenied extends fb.g_2 implements eb.l_2 {

    public final HomeFragment fragment;

    public StoragePermissionDenied(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        v9.e_2.p(fragment.g0(), R.string.no_storage_permissions, 0, 2);
        return wa.i.a;


    }
}
