/*
 * Client-side binder proxy for the sign-in service, using the descriptor named in its constructor.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelHelper;
import ipc.ProxyBase;

public final class SignInServiceProxy extends ProxyBase implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendSignInRequest(AccountRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        // The callbacks are sent as a binder, so the service can call back into
        // SignInCallbacksStub.
        ParcelHelper.writeStrongBinder(data, callbacks);
        // Transaction code 12 and the argument order (request, then callbacks) must match what the
        // service side expects.
        transact(12, data);
    }
}
