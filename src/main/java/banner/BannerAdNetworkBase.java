package banner;

import android.view.ViewGroup;

import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;
import adnetwork.AdNetworkShowErrorCallback;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * A standard banner ad type: a request goes to requestAd / requestBanner, a show to showAd /
 * showBanner, with the banner's own parameter types.
 */
public abstract class BannerAdNetworkBase<T> extends display.AdNetworkCallback {
    /** The show's error callback, as the banner adapters keep it. */
    public AdNetworkShowErrorCallback adShowers;
    /** Set once the banner view is in its container; a later load is then a refresh. */
    public boolean shown;
    public boolean adAttached;

    @Override
    public final void loadAd(GeneralAdRequestParams requestParams, AdNetworkRequest request) {
        requestAd((StandardBannerAdRequestParams) requestParams, request);
    }

    public void requestAd(StandardBannerAdRequestParams requestParams, AdNetworkRequest request) {
        requestBanner(requestParams, request);
    }

    public void requestBanner(StandardBannerAdRequestParams requestParams, AdNetworkRequest request) {
        this.requestCallback = request;
    }

    @Override
    public final void show(AdNetworkShowParams showParams) {
        super.show(showParams);
        adShowers = showCallback;
        showAd((AdNetworkStandardShowParams) showParams);
    }

    public void showAd(AdNetworkStandardShowParams showParams) {
        showBanner(showParams);
    }

    public void showBanner(AdNetworkStandardShowParams showParams) {
    }

    public void destroyAd(AdNetworkSession session, ViewGroup adContainer) {
        destroyBanner(session, adContainer);
    }

    public void destroyBanner(AdNetworkSession session, ViewGroup adContainer) {
    }

    public void onAdSessionReady(AdNetworkSession session, ViewGroup adContainer) {
    }
}
