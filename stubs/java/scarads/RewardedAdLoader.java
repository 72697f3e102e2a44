// Stand-in for Unity Ads' GMA SCAR adapter rewarded loader (scarads.RewardedAdLoader, a shrunk name). Like the
// other ad-SDK stand-ins it has no network: loadAd fills at once and tells the listener.
package scarads;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import scarbase.ScarAdapterContext;
import scarrequest.AdLoadListener;
import scarrequest.AdRequestInfo;
import scarsignals.ScarAdMetadata;

public class RewardedAdLoader {
    public final AdRequestInfo request;
    public boolean loaded;

    public RewardedAdLoader(Context context, ScarAdMetadata metadata, AdRequestInfo request, ScarAdapterContext adapterContext, ScarRewardedAdHandler handler) {
        this.request = request;
    }

    public void loadAd(AdLoadListener listener) {
        loaded = true;
        listener.onAdLoaded();
    }
}
