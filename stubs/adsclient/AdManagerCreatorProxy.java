// Stand-in for a Google Mobile Ads internal (play-services-ads, not served): the client-side proxy of the
// SDK's IAdManagerCreator binder.
package adsclient;

import android.os.IBinder;
import android.os.IInterface;

public class AdManagerCreatorProxy implements IInterface {
    private final IBinder remote;

    public AdManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
