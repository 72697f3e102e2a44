package app.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

import y4.a_2;

public final class CredentialRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate marks where this object's data ends in the parcel.
        int validate = a_2.s(parcel);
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
            // The header is cast to char, so only its low 16 bits choose the field. For example,
            // 0x00100008 selects 8.
            switch ((char) readInt) {
                case 1:
                    field1 = a_2.l(parcel, readInt);
                    break;
                case 2:
                    field2 = a_2.g(parcel, readInt);
                    break;
                case 3:
                    field3 = a_2.e(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 4:
                    // Ids 3 and 4 carry the same type, so swapping these two cases would silently
                    // exchange the two configs.
                    field4 = a_2.e(parcel, readInt, CredentialPickerConfig.CREATOR);
                    break;
                case 5:
                    field5 = a_2.l(parcel, readInt);
                    break;
                case 6:
                    field6 = a_2.f(parcel, readInt);
                    break;
                case 7:
                    field7 = a_2.f(parcel, readInt);
                    break;
                case 8:
                    field8 = a_2.l(parcel, readInt);
                    break;
                case 1000:
                    field1000 = a_2.o(parcel, readInt);
                    break;
                // Ids without a case go to this call, so unknown ids are allowed in the data.
                default:
                    a_2.r(parcel, readInt);
                    break;
            }
        }
        a_2.k(parcel, validate);
        // Absent fields arrive as null, 0 or false. The argument order starts with id 1000 and
        // then follows the ids, so it differs from the case order.
        return new CredentialRequest(field1000, field1, field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialRequest[size];
    }
}
