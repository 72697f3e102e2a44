/*
 * Rebuilds a CredentialRequest from a SafeParcel-encoded Parcel as that type's Parcelable.Creator.
 * Each tagged field is read into a local by its id, and unknown ids are skipped. Once the end
 * check passes, the values go to CredentialRequest.Builder in one chain. Ids 3 and 4 are nested
 * objects decoded through CredentialPickerConfig.CREATOR, so reading one request can also read up
 * to two picker configs.
 */
package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Marks where this object's bytes end, and every field read must finish by this position.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they are read from
        String[] field2 = null;
        CredentialPickerConfig field3 = null;
        CredentialPickerConfig field4 = null;
        String field6 = null;
        String field7 = null;
        int field1000 = 0;
        boolean field1 = false;
        boolean field5 = false;
        boolean field8 = false;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header are compared, which gives the field id. 1000 fits
            // in that range, so case 1000 can be reached.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 4:
                    // Ids 3 and 4 have the same type but feed different setters below: 3 becomes
                    // the credential picker config and 4 the hint picker config. The pairing of
                    // these cases with their setters must be kept.
                    field4 = SafeParcelReader.createParcelable(parcel, readInt, CredentialPickerConfig.CREATOR);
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
                case 8:
                    field8 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 1000:
                    field1000 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails the whole read if the loop stopped anywhere but the end position, for instance
        // after a field whose stated length overran it.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Absent fields arrive as null, 0 or false. The public Builder stamps its own version over
        // id 1000 and has no setter for id 8, so those two go unused.
        return new CredentialRequest.Builder().setPasswordLoginSupported(field1).setAccountTypes(field2)
                .setCredentialPickerConfig(field3).setCredentialHintPickerConfig(field4)
                .setIdTokenRequested(field5).setServerClientId(field6).setIdTokenNonce(field7).build();
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialRequest[size];
    }
}
