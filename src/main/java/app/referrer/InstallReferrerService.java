/*
 * Binder interface with one call, getInstallReferrer, which sends a Bundle to the install-referrer
 * service and returns the reply Bundle. Stub.Proxy is the client side: it writes the interface
 * token and the argument, runs transaction 1 on the remote binder and decodes the reply.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.adid.BinderProxy;
import app.adid.ParcelUtils;
import com.google.android.a.b;

public interface InstallReferrerService extends IInterface {

    public static abstract class Stub extends b implements InstallReferrerService {
        public static final int interfaceVersion = 0;

        public static final class Proxy extends BinderProxy implements InstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override // app.referrer.InstallReferrerService
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int initMarker = ParcelUtils.initMarker;
                // The int 1 before the Bundle marks a non-null argument, so bundle must not be
                // null here.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                // A zero int in the reply means the service returned no Bundle and gives null; the
                // reply is decoded only after the try block and is recycled right after.
                Bundle result = (Bundle) (reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null);
                reply.recycle();
                return result;
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
