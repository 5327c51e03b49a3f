/*
 * Rebuilds a SignInResult from a safe-parcel stream, where fields 1 and 2 are the status and
 * request codes and field 3 is an Intent; fields are read in whatever order they arrive until the
 * object's end.
 */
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
        // Returns the end position of this object; the loop reads headers only while the parcel
        // position is before it.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Intent data = null;
        int statusCode = 0;
        int requestCode = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    // A repeated id overwrites the earlier value, so the last occurrence wins.
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    requestCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so newer writers stay readable.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position after the loop differs from the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new SignInResult(statusCode, requestCode, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
