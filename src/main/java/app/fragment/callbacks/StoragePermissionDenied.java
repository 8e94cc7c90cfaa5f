/*
 * Deny callback for the pre-Android 13 storage request. It ignores the permissions argument and
 * shows the no_storage_permissions string as a toast on the fragment's activity.
 */
package app.fragment.callbacks;

import app.toast.Toaster;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

public final class StoragePermissionDenied extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HomeFragment fragment;

    public StoragePermissionDenied(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object permissions) {
        Toaster.toast(fragment.requireActivity(), R.string.no_storage_permissions);
        return kotlin.Unit.INSTANCE;


    }
}
