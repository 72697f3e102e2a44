/*
 * Rebuilds an IdToken from a SafeParcel-encoded Parcel: ids 1 and 2 are read as strings, any other
 * id is skipped, and after the end check both strings go to the IdToken constructor. newArray
 * gives typed arrays for Parcel's array reads.
 */
package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they are read from
        String field1 = null;
        String field2 = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // The char cast keeps the field id, which is held in the header's low 16 bits.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // A field missing from the parcel reaches the constructor as null.
        return new IdToken(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
