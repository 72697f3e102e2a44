// Stand-in for Unity Ads' GMA SCAR adapter base (scarbase.ScarAdapterBase, a shrunk name) that the app's
// app.scar.loader.ScarAdapter extends: its context, its metadata storage, the loaders of loaded ads by
// placement id, and the two load calls.
package scarbase;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.HashMap;
import java.util.Map;

import scarrequest.AdRequestInfo;
import scarsignals.ScarAdStorage;

public abstract class ScarAdapterBase {
    public final ScarAdapterContext adapterContext;
    public ScarAdStorage adStorage;
    public final Map<String, Object> loadedAds = new HashMap<>();

    public ScarAdapterBase(ScarAdapterContext adapterContext) {
        this.adapterContext = adapterContext;
    }

    public abstract void loadRewardedAd(Context context, AdRequestInfo adRequestInfo, ScarRewardedAdHandler handler);

    public abstract void loadInterstitialAd(Context context, AdRequestInfo adRequestInfo, ScarInterstitialAdHandler handler);
}
