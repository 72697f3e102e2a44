/*
 * Client side of a binder call to the advertising-id service. Each method writes the service's
 * interface token, sends one transaction through BinderProxy.transact, reads a single value from
 * the reply and then recycles the reply.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdInterface {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override // app.adid.AdvertisingIdInterface
    public final String getAdvertisingId() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 1; the reply's first value is the id string, which must be read before
        // the reply is recycled.
        Parcel parcelTransact = transact(parcelObtain, 1);
        String string = parcelTransact.readString();
        parcelTransact.recycle();
        return string;
    }

    @Override // app.adid.AdvertisingIdInterface
    public final boolean isLimitAdTracking() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcelTransact = transact(parcelObtain, 6);
        int initMarker = ParcelUtils.initMarker;
        // Any nonzero int in the reply means true, and zero means false.
        boolean result = parcelTransact.readInt() != 0;
        parcelTransact.recycle();
        return result;
    }

    @Override // app.adid.AdvertisingIdInterface
    public final boolean setOptOut() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int initMarker = ParcelUtils.initMarker;
        // This int is the only argument of transaction 2; the reply is decoded the same way as in
        // isLimitAdTracking.
        parcelObtain.writeInt(1);
        Parcel parcelTransact = transact(parcelObtain, 2);
        boolean result = parcelTransact.readInt() != 0;
        parcelTransact.recycle();
        return result;
    }
}
