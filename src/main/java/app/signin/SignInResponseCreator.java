/*
 * Rebuilds a SignInResponse by walking SafeParcel fields up to the recorded object end, mapping
 * ids 1, 2 and 3 to version, connection result and account data. Any field may appear in any order
 * or be missing, in which case its default (0 or null) is kept.
 */
package app.signin;

import account.ResolveAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop below stops there.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        ResolveAccount resolveAccount = null;
        ConnectionResult connectionResult = null;
        int version = 0;
        // Reads one field per pass; each header gives both its id and its length.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Nested parcelables are built by their own creators from this field's bytes.
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccount = SafeParcelReader.createParcelable(parcel, header, ResolveAccount.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by length, so newer writers with extra fields still
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading ended exactly at the object boundary.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new SignInResponse(version, connectionResult, resolveAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so Parcel can build arrays of this class.
        return new SignInResponse[size];
    }
}
