package ipc;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services binder parcel helper, which no registry here serves: reads and
 * writes the nullable parcelables and binders of a transaction.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Reads an int presence flag, then the object when the flag is not 0; a 0 flag gives null.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Writes a presence flag (0 for null, 1 otherwise) followed by the object itself.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /**
     * Throws when unread bytes remain, which means the reader and writer disagree on the layout.
     */
    public static void checkParcelEnd(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
