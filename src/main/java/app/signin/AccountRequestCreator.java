/*
 * Rebuilds an AccountRequest from a parcel by walking SafeParcel fields until the object's
 * recorded end. Field order does not matter, because each header names its field id.
 */
package app.signin;

import account.SignInOptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        SignInOptions options = null;
        // A field absent from the parcel keeps its default: version 0 and null options.
        int version = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    options = SafeParcelReader.createParcelable(parcel, header, SignInOptions.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so a writer with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end; a mismatch makes reading fail.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new AccountRequest(version, options);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
