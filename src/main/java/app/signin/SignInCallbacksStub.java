/*
 * Receives binder calls on the sign-in callbacks interface and decodes each call's arguments by
 * transaction code. Only code 8 reaches subclass code, through onResponse; codes 3, 4, 6, 7 and 9
 * are parsed and checked, then ignored. Any other code returns false, so the binder layer treats
 * it as unhandled.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;

import ipc.ParcelHelper;
import ipc.StubBase;

public abstract class SignInCallbacksStub extends StubBase implements SignInCallbacks {
    public SignInCallbacksStub() {
        // This descriptor must match the one the remote caller uses, or its calls will not be
        // accepted.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                ParcelHelper.readParcelable(data, ConnectionResult.CREATOR);
                ParcelHelper.readParcelable(data, SignInResult.CREATOR);
                // Each handled code checks that no data is left over after its expected arguments.
                ParcelHelper.checkParcelEnd(data);
                break;
            case 4:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                break;
            case 6:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                break;
            case 7:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                break;
            case 8:
                SignInResponse response = ParcelHelper.readParcelable(data, SignInResponse.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                // The response is decoded and checked before onResponse runs; it may be null if
                // the parcel held none.
                onResponse(response);
                break;
            case 9:
                ParcelHelper.readParcelable(data, ScopesData.CREATOR);
                ParcelHelper.checkParcelEnd(data);
                break;
            default:
                return false;
        }
        // Reached only for handled codes: it tells the caller the call succeeded without an
        // exception.
        reply.writeNoException();
        return true;
    }
}
