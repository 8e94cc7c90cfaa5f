/*
 * Asks for the permission needed to read images, chosen by platform level, and wires separate
 * grant and deny callbacks for each branch.
 */
package app.fragment.callbacks;

import android.os.Build;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

import app.permissions.PermissionRequester;
import app.strings.PermissionNames;

public final class RequestStoragePermission extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0  {

    public final HomeFragment fragment;

    public RequestStoragePermission(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES takes the place of the broad storage
        // permissions. Older devices instead ask for the STORAGE_PERMISSION constant plus
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.request(fragment, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new MediaPermissionGranted(fragment))
                            .onDenied(new MediaPermissionDenied(fragment));
        } else {
            PermissionRequester.request(fragment, new String[]{PermissionNames.STORAGE_PERMISSION, "android.permission.WRITE_EXTERNAL_STORAGE"}, new StoragePermissionGranted(fragment))
                            .onDenied(new StoragePermissionDenied(fragment));
        }

        return kotlin.Unit.INSTANCE;
    }


}
