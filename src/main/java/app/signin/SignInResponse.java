/*
 * Parcelable sign-in reply carrying a version, a ConnectionResult and a ResolveAccount, written as
 * SafeParcel fields 1 to 3. SignInResponseCreator reads the same ids back, and SignInCallbacksStub
 * decodes this type for transaction code 8 before handing it to onResponse. Both objects are
 * exposed through getters and may be null when the parcel lacked them.
 */
package app.signin;

import account.ResolveAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    /**
     * Package-visible and written as field 1; the creator defaults it to 0 when absent.
     */
    final int version;
    /**
     * Outcome of the connection attempt, sent as field 2.
     */
    private final ConnectionResult connectionResult;
    /**
     * Account resolution data, sent as field 3.
     */
    private final ResolveAccount resolveAccount;

    SignInResponse(int version, ConnectionResult connectionResult, ResolveAccount resolveAccount) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveAccount = resolveAccount;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final ResolveAccount getResolveAccount() {
        return this.resolveAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's length slot is filled by finishObjectHeader, letting readers skip past this
        // object.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false, a null result is simply left out rather than written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolveAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
