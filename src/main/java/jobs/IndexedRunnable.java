/*
 * Loads an AdMob standard banner for its adapter. It builds the AdView from the request's
 * activity, zone id and banner type, attaches a StandardBannerListener and loads the adapter's
 * prepared adRequest. Any kind other than 3 does nothing.
 */
package jobs;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import admob.AdMobStandardBannerAdapter;
import admob.StandardBannerListener;

import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

/**
 * Kind 3: loads an AdMob standard banner (target: the AdMobStandardBannerAdapter, extra: its
 * StandardBannerAdRequestParams) in a new AdView of the banner type's size (BANNER_WxH).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public IndexedRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 3) {
            AdMobStandardBannerAdapter adapter = (AdMobStandardBannerAdapter) target;
            StandardBannerAdRequestParams params = (StandardBannerAdRequestParams) extra;
            AdView adView = new AdView(params.getActivity());
            adView.setAdUnitId(params.getAdNetworkZoneId());
            // The size is parsed from the enum name: a name such as BANNER_320x50 drops BANNER_
            // and splits on x into 320 and 50, which AdSize takes in dp.
            String[] size = params.getTapsellPlusBannerType().name().substring("BANNER_".length()).split("x");
            adView.setAdSize(new AdSize(Integer.parseInt(size[0]), Integer.parseInt(size[1])));
            adView.setAdListener(new StandardBannerListener(adapter, params, adView));
            adView.loadAd(adapter.adRequest);
        }
    }
}
