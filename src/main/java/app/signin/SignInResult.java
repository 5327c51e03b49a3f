/*
 * Parcelable sign-in result holding a status code, a request code and an optional Intent. Written
 * as SafeParcel fields 1, 2 and 3 in that order; SignInCallbacksStub reads it for transaction code
 * 3.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    final int statusCode;
    private Intent data;
    private int requestCode;

    /**
     * Argument order is status, request, intent, the same order as the field ids written below.
     */
    SignInResult(int statusCode, int requestCode, Intent data) {
        this.statusCode = statusCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeInt(parcel, 2, requestCode);
        // false leaves a null Intent out of the parcel instead of writing an empty field.
        SafeParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
