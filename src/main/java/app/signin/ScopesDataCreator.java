/*
 * Rebuilds a ScopesData from a safe-parcel stream by reading tagged fields up to the object's end
 * position and passing both values to its constructor.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads the fields written by ScopesData. Either field may be absent and then stays null.
 */
public final class ScopesDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header check returns the absolute end position of this object, and every read below
        // stays before it.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        List<Scope> scopes = null;
        String name = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped by their declared size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reads stopped short of, or ran past, the end that the header gave.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ScopesData(scopes, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScopesData[size];
    }
}
