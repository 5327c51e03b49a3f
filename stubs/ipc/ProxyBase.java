package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play services binder proxy base, which no registry here serves: the calling
 * side of an interface, sending parcels to the remote binder.
 */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Returns a new parcel that already holds the interface token.
     */
    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and waits for the reply; a remote exception in the reply is thrown here. Both
     * parcels are recycled.
     */
    protected void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
