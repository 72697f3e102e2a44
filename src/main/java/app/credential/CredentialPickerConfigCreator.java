package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate bounds the loop below, and the same value is passed to the check after it.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they are read from
        int field1000 = 0;
        int field4 = 0;
        boolean field1 = false;
        boolean field2 = false;
        boolean field3 = false;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header decide which field is read.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 1000:
                    field1000 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // Ids other than 1 through 4 and 1000 are handed to this call, so unknown ids are
                // allowed in the data.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Fields that are absent stay 0 or false. The public Builder stamps its own version over
        // id 1000, and id 3 (new account) is the prompt of id 4 being 3, so both go unused.
        return new CredentialPickerConfig.Builder().setShowAddAccountButton(field1)
                .setShowCancelButton(field2).setPrompt(field4).build();
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialPickerConfig[size];
    }
}
