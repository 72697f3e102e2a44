/*
 * Rebuilds a Credential from a SafeParcel-encoded Parcel and serves as the Parcelable.Creator for
 * that type. createFromParcel reads the object header to find where the object ends. It then loops
 * over the tagged fields, keeps the ones it recognises in locals and skips the rest. Last, it
 * checks that reading stopped exactly at that end before it passes the values to
 * Credential.Builder. newArray supplies typed arrays for Parcel's array reads.
 */
package app.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate holds the parcel position where this object's data stops, and the loop below
        // reads until it reaches that position.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they are read from
        String field1 = null;
        String field2 = null;
        Uri field3 = null;
        ArrayList field4 = null;
        String field5 = null;
        String field6 = null;
        String field9 = null;
        String field10 = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header int, which hold the field id, so a
            // header of 0x00040001 selects case 1.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 4:
                    field4 = SafeParcelReader.createTypedList(parcel, readInt, IdToken.CREATOR);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Ids with no case, such as 7 or 8, are stepped over instead of rejected.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading ended anywhere other than the header's end position, so a bad field
        // length fails the whole read and no partial Credential is built.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Fields missing from the parcel are passed as null. The public Builder has no setter for
        // ids 4, 9 and 10 (ID tokens, given and family name), so those are read but not kept.
        return new Credential.Builder(field1).setName(field2).setProfilePictureUri(field3)
                .setPassword(field5).setAccountType(field6).build();
    }

    @Override
    public final Object[] newArray(int size) {
        return new Credential[size];
    }
}
