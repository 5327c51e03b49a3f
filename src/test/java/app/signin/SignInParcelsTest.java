/*
 * Checks that the sign-in parcelables keep every field through a write and read back, and that a
 * reader skips a field id it does not know. It also checks that the callbacks stub hands code 8 to
 * onResponse and accepts several other codes without recording them, and that the service proxy
 * sends the request and the callbacks binder. Parcels are compared as raw bytes, since a
 * byte-for-byte match shows that nothing was lost. Every Parcel obtained here is recycled once its
 * bytes or value have been taken out.
 */
package app.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import account.ResolveAccount;
import account.SignInOptions;
import ipc.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelsTest {
    /**
     * Descriptor that send writes as the interface token at the head of each transaction, ahead of
     * the arguments.
     */
    private static final String CALLBACKS = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Marshals the value's own parcel output into a byte array; flags 0 asks for no special write
     * handling, so the bytes depend only on the value's fields.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] result = parcel.marshall();
        parcel.recycle();
        return result;
    }

    /**
     * The reverse of bytes: it rebuilds a value from marshalled bytes through the type's creator.
     */
    private static <T> T read(byte[] data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the position at the end of the data, so it is rewound first; without
        // this the creator would read nothing.
        parcel.setDataPosition(0);
        T value = creator.createFromParcel(parcel);
        parcel.recycle();
        return value;
    }

    /** Writing what was read back gives the same bytes, so every field was kept. */
    private static <T extends Parcelable> void assertRoundTrip(T value, Parcelable.Creator<T> creator) {
        byte[] written = bytes(value);
        assertArrayEquals(written, bytes((Parcelable) read(written, creator)));
    }

    @Test
    public void parcelablesReadBackWhatTheyWrite() {
        AccountRequest request = new AccountRequest(2, new SignInOptions(1, "client"));
        assertRoundTrip(request, AccountRequest.CREATOR);
        assertRoundTrip(new SignInResult(7, 42, new Intent("x.ACTION")), SignInResult.CREATOR);
        List<Scope> scopes = new ArrayList<>();
        scopes.add(new Scope("email"));
        scopes.add(new Scope("profile"));
        assertRoundTrip(new ScopesData(scopes, "name"), ScopesData.CREATOR);
        // Nests a ConnectionResult and a ResolveAccount holding an Account, so nested parcelables
        // are covered by the same byte comparison.
        assertRoundTrip(new SignInResponse(1, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED),
                new ResolveAccount(1, new Account("a@b.c", "com.google"), 3)), SignInResponse.CREATOR);
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // The returned header position lets finishObjectHeader go back and fill in the object's
        // total length, which tells the reader where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 5);
        // Field id 99 is not one SignInResult reads; it sits between fields 1 and 2 so the test
        // shows that reading goes on past it.
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        SafeParcelWriter.writeInt(parcel, 2, 6);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        byte[] data = parcel.marshall();
        parcel.recycle();
        // Fields 1 and 2 must land in the first two constructor values, giving the same bytes as
        // SignInResult(5, 6, null).
        assertArrayEquals(bytes(new SignInResult(5, 6, null)), bytes(read(data, SignInResult.CREATOR)));
    }

    /**
     * Keeps each response in arrival order so the test can count them and check their contents;
     * every other callback is left to the stub.
     */
    static class RecordingCallbacks extends SignInCallbacksStub {
        final List<SignInResponse> responses = new ArrayList<>();

        @Override
        public void onResponse(SignInResponse response) {
            responses.add(response);
        }
    }

    /**
     * Builds one incoming transaction the way a remote caller would: the token, then each value
     * through ParcelHelper, null entries included. The return value is whether the stub claimed
     * the code. The reply is read only when the code was claimed, and readException rethrows any
     * exception the stub wrote there, so a failing handler fails the test.
     */
    private static boolean send(RecordingCallbacks stub, int code, Parcelable... values) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(CALLBACKS);
        for (Parcelable value : values) {
            ParcelHelper.writeParcelable(data, value);
        }
        // Rewinds the data so the stub reads from the token onward.
        data.setDataPosition(0);
        boolean handled = stub.transact(code, data, reply, 0);
        if (handled) {
            reply.setDataPosition(0);
            reply.readException();
        }
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void callbacksStubDispatchesResponseAndDropsTheRest() throws Exception {
        RecordingCallbacks stub = new RecordingCallbacks();
        // Code 8 is the transaction that reaches onResponse; it carries a SUCCESS result and a
        // null account.
        assertTrue(send(stub, 8, new SignInResponse(3, new ConnectionResult(ConnectionResult.SUCCESS), null)));
        assertEquals(1, stub.responses.size());
        assertEquals(ConnectionResult.SUCCESS, stub.responses.get(0).getConnectionResult().getErrorCode());
        assertNull(stub.responses.get(0).getResolveAccount());

        // Codes 3, 4, 6, 7 and 9, with one or two arguments each, must be claimed but must add
        // nothing to responses.
        assertTrue(send(stub, 3, null, null));
        assertTrue(send(stub, 4, (Parcelable) null));
        assertTrue(send(stub, 6, (Parcelable) null));
        assertTrue(send(stub, 7, null, null));
        assertTrue(send(stub, 9, new ScopesData(new ArrayList<>(), null)));
        assertEquals(1, stub.responses.size());
        // Code 5 with no arguments is not claimed, so transact returns false.
        assertFalse(send(stub, 5));
    }

    @Test
    public void serviceProxyTransactsRequestThenCallbacks() throws Exception {
        final Object[] received = new Object[3];
        // Fake service that records the code, then the request, then the binder, in the order the
        // proxy must write them; enforceInterface throws if the token is not the service
        // descriptor.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
                received[0] = code;
                received[1] = ParcelHelper.readParcelable(data, AccountRequest.CREATOR);
                received[2] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        RecordingCallbacks callbacks = new RecordingCallbacks();
        AccountRequest request = new AccountRequest(1, new SignInOptions(2, "id"));
        new SignInServiceProxy(service).sendSignInRequest(request, callbacks);
        // sendSignInRequest must go out as transaction code 12.
        assertEquals(12, received[0]);
        assertArrayEquals(bytes(request), bytes((AccountRequest) received[1]));
        // An in-process binder is read back as the very same object, so this shows that the proxy
        // wrote the callbacks stub itself.
        assertSame(callbacks, (IBinder) received[2]);
    }
}
