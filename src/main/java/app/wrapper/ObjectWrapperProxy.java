/*
 * A client-side proxy around a remote IBinder under the IObjectWrapper descriptor, created by
 * Stub.asInterface when no local object exists.
 */
package app.wrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy extends app.telemetry.BinderProxy implements ObjectWrapper {

    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }

}
