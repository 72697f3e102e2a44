/*
 * Reads the advertising id and the limit-ad-tracking flag by binding to the Play services
 * identifier service and making two raw binder calls. It also reads the app set id through the
 * AppSet client. Both reads block, so each method first refuses to run on the main thread.
 * fetchAdInfo hands an AdServiceConnection to bindService. The connection's callback puts the
 * binder into a one-slot queue, and the calling thread waits on that queue before transacting,
 * then unbinds in a finally block.
 */
package app.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.ar0;
import com.google.android.gms.tasks.Tasks;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdInfoFetcher {

    public static AdInfo fetchAdInfo(Context context) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        // Throws NameNotFoundException when the Play Store package is absent, which stops the
        // fetch before any bind is tried.
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        AdServiceConnection adServiceConnection = new AdServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // A false return means no binding exists, so the method throws here, before the try block
        // whose finally would unbind.
        if (!context.bindService(intent, adServiceConnection, 1)) {
            throw new IOException("Google Play connection failed");
        }
        try {
            if (adServiceConnection.connectionUsed) {
                throw new IllegalStateException();
            }
            adServiceConnection.connectionUsed = true;
            // take() blocks until onServiceConnected puts the binder in the queue. That callback
            // is delivered on the main thread, which is why this method must not run there.
            IBinder binder = adServiceConnection.binderQueue.take();
            String advertisingId;
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // readException rethrows any exception the service wrote into the reply, before
                // the string payload is read.
                request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                binder.transact(1, request, reply, 0);
                reply.readException();
                advertisingId = reply.readString();
            } finally {
                reply.recycle();
                request.recycle();
            }

            // read the limit-ad-tracking flag
            Boolean limitTrack;
            Parcel limitRequest = Parcel.obtain();
            Parcel limitReply = Parcel.obtain();
            try {
                limitRequest.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                limitRequest.writeInt(1);
                binder.transact(2, limitRequest, limitReply, 0);
                limitReply.readException();
                // Any non-zero int reads as true.
                limitTrack = limitReply.readInt() != 0;
            } finally {
                limitReply.recycle();
                limitRequest.recycle();
            }
            return new AdInfo(advertisingId, limitTrack);
        } finally {
            // Runs after both calls, on success or on any exception, so the binding is released
            // once the binder is no longer used.
            context.unbindService(adServiceConnection);
        }
    }

    @NonNull
    public static AdInfo fetchAppSetInfo(Context context) throws InterruptedException, ExecutionException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Can not await appSetId on Main thread");
        }
        // Blocks until the AppSet task finishes; a failed task surfaces as ExecutionException.
        AppSetIdInfo appSetIdInfo = Tasks.await(AppSet.getClient(context).getAppSetIdInfo());
        String id = appSetIdInfo.getId();
        int scope = appSetIdInfo.getScope();
        AdInfo adInfo = new AdInfo();
        adInfo.setAppSetId(id);
        // Only SCOPE_DEVELOPER maps to "developer"; every other scope value becomes "app".
        adInfo.setAppSetScope(scope == AppSetIdInfo.SCOPE_DEVELOPER ? "developer" : "app");
        return adInfo;
    }

    public final static class AdServiceConnection implements ServiceConnection {
        /**
         * Capacity one: a connection holds at most the single binder it receives.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        public AdServiceConnection() {
        }

        /**
         * fetchAdInfo sets this before waiting and throws IllegalStateException if it is already
         * set, so one connection object serves one fetch.
         */
        public boolean connectionUsed = false;

        @Override
        public final void onServiceConnected(ComponentName name, IBinder value) {
            try {
                binderQueue.put(value);
            } catch (InterruptedException exception) {
                // An interrupted put is only logged, and the queue stays empty.
                ar0.k(exception.getMessage());
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
