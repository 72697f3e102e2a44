/*
 * Abstract binder base for the advertising-id interface; it declares only interfaceVersion 0.
 */
package app.adid;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static final int interfaceVersion = 0;
}
