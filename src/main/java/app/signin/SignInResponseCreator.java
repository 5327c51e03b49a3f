package app.signin;

import account.ResolveAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Any field that is absent keeps its default of 0 or null, so callers of the getters must handle
 * nulls.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ResolveAccount resolveAccount = null;
        ConnectionResult connectionResult = null;
        int version = 0;
        // The loop is bounded by the end offset from the header, not by the total parcel size.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            switch (fieldId) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccount = (ResolveAccount) SafeParcelReader.createParcelable(parcel, readHeader, ResolveAccount.CREATOR);
                    break;
                default:
                    // Skipping uses the size in the field header, so unknown fields do not desync
                    // the stream.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInResponse(version, connectionResult, resolveAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResponse[i];
    }
}
