package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;

import y4.a_2;

public final class IdTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate bounds how far the loop below may read.
        int validate = a_2.s(parcel);
        // Locals are named after the parcel field ids they are read from
        String field1 = null;
        String field2 = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header.
            switch ((char) readInt) {
                case 1:
                    field1 = a_2.f(parcel, readInt);
                    break;
                case 2:
                    field2 = a_2.f(parcel, readInt);
                    break;
                // Ids other than 1 and 2 go to this call, so unknown ids are allowed in the data.
                default:
                    a_2.r(parcel, readInt);
                    break;
            }
        }
        a_2.k(parcel, validate);
        // Either string is null when its id is absent from the parcel.
        return new IdToken(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
