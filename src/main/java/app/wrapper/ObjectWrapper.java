/*
 * A binder interface for the IObjectWrapper descriptor. Stub.asInterface turns an IBinder into an
 * ObjectWrapper and returns null for a null binder.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    abstract class Stub extends com.google.android.gms.internal.common.zzb implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // If the binder lives in this process, its local object is returned directly;
            // otherwise calls go through a new ObjectWrapperProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

    }
}
