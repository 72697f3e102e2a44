/*
 * Base adapter for one ad network. It keeps two maps keyed by zone local id: a shower callback in
 * adShowers and a loaded session in adSessions, and subclasses fill them by overriding the load
 * hooks. showAd checks requiresActivity, loads the ad type lazily when the zone has no shower,
 * then showFromAdNetwork pairs the session with its shower and calls show. Each failure on that
 * path reports an AdNetworkError2 to the WaterfallShowErrorHandler. loadAdNetwork sets
 * adNetworkEnum, which those errors carry.
 */
package adnetwork;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.b0_2;

import ads.waterfall.WaterfallShowErrorHandler;
import display.AdNetworkCallback;
import gdpr.GdprManagerBase;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;
import registry.AdNetworkRegistry;
import registry.WaterfallStore;
import app.util.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class AdNetwork {
    public AdNetworkEnum adNetworkEnum;
    public GdprManagerBase<?> adapter;
    public final HashMap<String, AdNetworkCallback> adShowers = new HashMap<>();
    public final HashMap<String, AdNetworkSession> adSessions = new HashMap<>();

    public final void loadAdNetwork(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
        WaterfallStore.getInstance();
        AdNetworkRegistry.getInstance();
        String adNetworkClassName = AdNetworkRegistry.classNames.get(adNetworkEnum);
        try {
            // The adapter class needs a public no-argument constructor; any reflection failure
            // below is only logged and the method goes on.
            GdprManagerBase adapter =
                    (GdprManagerBase) Class.forName(adNetworkClassName).getConstructor().newInstance();
            AdNetworkRegistry.instances.put(adNetworkEnum, adapter);
        } catch (NoSuchMethodException e) {
            Log.e("NoSuchMethodException", e.getMessage());
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            Log.e("IllegalAccessException", e2.getMessage());
            e2.printStackTrace();
        } catch (InstantiationException e3) {
            Log.e("InstantiationException", e3.getMessage());
            e3.printStackTrace();
        } catch (InvocationTargetException e4) {
            Log.e("Invo", String.valueOf(e4.getMessage()));
            e4.printStackTrace();
        } catch (ClassNotFoundException e5) {
            Log.e("ClassNotFoundException", e5.getMessage());
            e5.printStackTrace();
        }
        WaterfallStore.getInstance();
        AdNetworkRegistry.getInstance();
        // Read back from the registry rather than from the local, so after a failed creation
        // adapter is whatever the registry already holds for this network, possibly null.
        adapter = AdNetworkRegistry.instances.get(adNetworkEnum);
    }

    public void showFromAdNetwork(Activity activity, ShowParameter showParam, String zoneId, AdTypeEnum adType, WaterfallShowErrorHandler listener) {
        b0_2.e("AdNetworkImp", "showAdFromAdNetwork() Called.");
        // Sessions are stored under the zone local id by AdLoadedTask and AdReadyTask, so a zone
        // that never loaded fails here with "Ad is not ready".
        AdNetworkSession session = this.adSessions.get(showParam.getZoneLocalId());
        if (session == null) {
            notifyError(activity, this.adNetworkEnum, zoneId, listener, "Ad is not ready");
            return;
        }
        // The session keeps the activity of the latest show call; each later call overwrites it.
        session.activity = activity;
        AdNetworkCallback showerCallback = getAdShower(showParam.getZoneLocalId());
        if (showerCallback == null) {
            notifyError(activity, this.adNetworkEnum, zoneId, listener, "This Ad Type Is Not Initialized In This AdNetwork!");
        } else {
            showerCallback.show(showParam.createAdNetworkShowParams(activity, session, zoneId, adType, listener));
        }
    }

    /**
     * Reports to the listener first and then shows the same message as a short toast; listener
     * must not be null.
     */
    public static void notifyError(Activity activity, AdNetworkEnum adNetworkEnum, String zoneId, @NonNull WaterfallShowErrorHandler listener, String errorMessage) {
        listener.onError(new AdNetworkError2(adNetworkEnum, zoneId, errorMessage));
        ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, errorMessage);
    }

    /**
     * The load hooks do nothing here; a type that a subclass does not override loads nothing when
     * loadAdByType picks it.
     */
    public void loadStandardBanner(String zoneId) {
    }

    public void loadInterstitial(String zoneId) {
    }

    public void loadRewarded(String zoneId) {
    }

    public void loadNativeVideo(String zoneId) {
    }

    public void loadNativeBanner(String zoneId) {
    }

    public void showAd(Activity activity, ShowParameter showParam, String zoneId, AdTypeEnum adTypeEnum, WaterfallShowErrorHandler listener) {
        b0_2.e("AdNetworkImp", "showAd() Called.");
        // The base requiresActivity returns false, so a network that does not override it always
        // takes the not-supported branch.
        if (requiresActivity(activity)) {
            // Lazy load, only when the zone has no shower yet. For example, a first showAd for
            // zone z with type INTERSTITIAL calls loadInterstitial(z) before the show attempt; if
            // no shower or session appears, showFromAdNetwork still reports an error.
            if (getAdShower(showParam.getZoneLocalId()) == null) {
                loadAdByType(showParam.getAdType(), showParam.getZoneLocalId());
            }
            showFromAdNetwork(activity, showParam, zoneId, adTypeEnum, listener);
        } else {
            // The not-supported error is not sent from here but wrapped in a
            // NotSupportedNotifyTask and handed to n_2.a.
            ir.tapsell.plus.n_2.a(new NotSupportedNotifyTask(this, listener, zoneId));
        }
    }

    public final void loadAdByType(AdTypeEnum adTypeEnum, String zoneId) {
        // A null adTypeEnum throws NullPointerException at this switch; enum values not listed
        // load nothing.
        switch (adTypeEnum) {
            case REWARDED_VIDEO:
                loadRewarded(zoneId);
                break;
            case INTERSTITIAL:
                loadInterstitial(zoneId);
                break;
            case STANDARD_BANNER:
                loadStandardBanner(zoneId);
                break;
            case NATIVE_BANNER:
                loadNativeBanner(zoneId);
                break;
            case NATIVE_VIDEO:
                loadNativeVideo(zoneId);
                break;
        }
    }

    /**
     * A later put for the same zone replaces the earlier callback.
     */
    public final void putAdShower(String zoneId, AdNetworkCallback value) {
        if (adShowers != null) {
            adShowers.put(zoneId, value);
        }
    }

    /**
     * true lets showAd go on to show; false posts a not-supported error.
     */
    public boolean requiresActivity(Activity activity) {
        return false;
    }

    /**
     * Defaults to false; nothing in this class reads it.
     */
    public boolean supportsPreload() {
        return false;
    }

    /**
     * Returns null when the zone has no shower, which showAd treats as "load first" and
     * showFromAdNetwork as "not initialized".
     */
    public final AdNetworkCallback getAdShower(String key) {
        if (adShowers != null) {
            return adShowers.get(key);
        }
        return null;
    }
}
