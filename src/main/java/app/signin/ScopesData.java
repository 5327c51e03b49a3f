/*
 * Parcelable pair of a scope list and a name, written as SafeParcel fields 1 and 2. Only writing
 * is shown here; ScopesDataCreator supplies the read side through CREATOR.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopesData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopesData> CREATOR = new ScopesDataCreator();
    private final List scopes;
    private final String name;

    public ScopesData(List scopes, String name) {
        this.scopes = scopes;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The list is written as typed parcelables, so its elements must be Parcelable; false
        // means a null list is not written at all.
        SafeParcelWriter.writeTypedList(parcel, 1, this.scopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
