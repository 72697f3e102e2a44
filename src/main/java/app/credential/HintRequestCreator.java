/*
 * Rebuilds a HintRequest from a SafeParcel-encoded Parcel as its Parcelable.Creator. The loop
 * reads tagged fields by id until the header's end position and skips any id it has no case for.
 * After the end check, all seven known fields go to HintRequest.Builder. Id 1 is a nested
 * CredentialPickerConfig decoded through that type's own CREATOR.
 */
package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data, read from its header; the loop and ensureAtEnd both
        // measure against it.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they are read from
        CredentialPickerConfig field1 = null;
        String[] field4 = null;
        String field6 = null;
        String field7 = null;
        int field1000 = 0;
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // Switching on the low 16 bits separates the field id from the rest of the header int.
            switch ((char) readInt) {
                case 1:
                    // Reading this nested object runs a full CredentialPickerConfig decode, which
                    // reads its own header and checks its own end.
                    field1 = SafeParcelReader.createParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    field2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 1000:
                    field1000 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids, including 8 and 9, are stepped over by their stated size
                    // instead of being rejected.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Ids 1 to 7 go through the public Builder, which stamps its own version over id 1000.
        // Fields missing from the parcel stay null, 0 or false.
        return new HintRequest.Builder().setHintPickerConfig(field1).setEmailAddressIdentifierSupported(field2)
                .setPhoneNumberIdentifierSupported(field3).setAccountTypes(field4).setIdTokenRequested(field5)
                .setServerClientId(field6).setIdTokenNonce(field7).build();
    }

    @Override
    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }
}
