package account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the Play services resolve-account parcelable, which no registry here serves. Field 1
 * holds the version, field 2 the account (may be null) and field 3 the session id.
 */
public final class ResolveAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccount> CREATOR = new Parcelable.Creator<ResolveAccount>() {
        @Override
        public ResolveAccount createFromParcel(Parcel parcel) {
            int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
            Account account = null;
            int version = 0;
            int sessionId = 0;
            while (parcel.dataPosition() < objectEnd) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, objectEnd);
            return new ResolveAccount(version, account, sessionId);
        }

        @Override
        public ResolveAccount[] newArray(int size) {
            return new ResolveAccount[size];
        }
    };
    final int version;
    final Account account;
    final int sessionId;

    public ResolveAccount(int version, Account account, int sessionId) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, sessionId);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
