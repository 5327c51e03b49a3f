/*
 * Parcelable sign-in request carrying a version number and sign-in options, written in the
 * SafeParcel field format that AccountRequestCreator reads back. Field 1 is the version int and
 * field 2 the options; these ids must match the creator's switch.
 */
package app.signin;

import account.SignInOptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    final int version;
    final SignInOptions options;

    AccountRequest(int version, SignInOptions options) {
        this.version = version;
        this.options = options;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves a length slot that finishObjectHeader fills once the fields are
        // written, so readers can find where the object ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, options, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
