/*
 * Binder base for the object wrapper interface: it registers itself under the interface
 * descriptor, and asInterface turns an IBinder into an ObjectWrapper.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ObjectWrapperStub extends Binder implements ObjectWrapper {
    public ObjectWrapperStub() {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // In the same process the local object is returned; otherwise, or if the local object is
        // of another type, the binder is wrapped in a BinderWrapper.
        return (iInterface == null || !(iInterface instanceof ObjectWrapper)) ? new BinderWrapper(binder) : (ObjectWrapper) iInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the descriptor query; every other code goes to Binder's default handling.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
