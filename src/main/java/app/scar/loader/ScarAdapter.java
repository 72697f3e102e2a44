/*
 * Loads rewarded and interstitial ads by pairing each request with the metadata stored for its
 * placement id. Each load builds a loader and hands a matching load task to ar0.p. That task later
 * puts the loader into loadedAds once the ad loads. The store is shared with the ScarAdStorage
 * created in the constructor, so data held by that storage is what the loads look up.
 */
package app.scar.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.ar0;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;

import scarads.InterstitialAdLoader;
import scarads.RewardedAdLoader;
import scarbase.ScarAdapterBase;
import scarbase.ScarAdapterContext;
import scarrequest.AdRequestInfo;
import scarsignals.ScarAdMetadata;
import scarsignals.ScarAdStorage;
import scarstore.MetadataStore;

public final class ScarAdapter extends ScarAdapterBase {
    public MetadataStore store = new MetadataStore();

    public ScarAdapter(ScarAdapterContext scarAdapterContext) {
        super(scarAdapterContext);
        // Field initializers run after super returns, so store is already non-null when it is
        // wrapped here.
        this.adStorage = new ScarAdStorage(store);
    }

    @Override
    public final void loadRewardedAd(Context context, AdRequestInfo adRequestInfo, ScarRewardedAdHandler scarRewardedAdHandler) {
        // The lookup gives null when the store has no entry for the placement id, and that value
        // is passed to the loader as it is.
        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(context, (ScarAdMetadata) ((Map) this.store.entries).get(adRequestInfo.placementId), adRequestInfo, this.adapterContext, scarRewardedAdHandler);
        ar0.p(new RewardedLoadTask(this, rewardedAdLoader, adRequestInfo));
    }

    @Override
    public final void loadInterstitialAd(Context context, AdRequestInfo adRequestInfo, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context, (ScarAdMetadata) ((Map) this.store.entries).get(adRequestInfo.placementId), adRequestInfo, this.adapterContext, scarInterstitialAdHandler);
        ar0.p(new InterstitialLoadTask(this, interstitialAdLoader, adRequestInfo));
    }
}
