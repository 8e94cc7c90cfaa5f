/*
 * Minimal IInterface wrapper that keeps a remote IBinder with its interface descriptor string and
 * hands that binder back from asBinder.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(final IBinder remote, final String interfaceDescriptor) {
        this.binder = remote;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
