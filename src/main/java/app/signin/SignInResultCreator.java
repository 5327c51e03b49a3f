package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the fields written by SignInResult. Absent fields keep their defaults: codes 0 and a null
 * intent.
 */
public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Intent data = null;
        int statusCode = 0;
        int requestCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            switch (fieldId) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    requestCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    data = (Intent) SafeParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so newer writers stay readable.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading overran the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInResult(statusCode, requestCode, data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResult[i];
    }
}
