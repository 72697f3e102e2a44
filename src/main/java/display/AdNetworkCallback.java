package display;

import ads.waterfall.WaterfallManager;
import ads.waterfall.WaterfallShowErrorHandler;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;
import adnetwork.AdNetworkShowErrorCallback;
import adnetwork.AdReadyTask;
import adnetwork.AdRequestCallback2;
import adnetwork.ErrorDispatchTask;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.ShowParameter;

/**
 * One ad type of one network, kept per zone local id in AdNetwork.adShowers. The waterfall hands
 * it a request (loadAd) and a show (show); the network's SDK callbacks come back through the
 * methods below, whose several names are the ones the network adapters call.
 */
public abstract class AdNetworkCallback {
    public AdRequestCallback2 requestCallback;
    public AdNetworkShowErrorCallback showCallback;
    public AdNetworkShowParams showParams;

    public abstract void loadAd(GeneralAdRequestParams requestParams, AdNetworkRequest request);

    public void show(AdNetworkShowParams showParams) {
        this.showParams = showParams;
        this.showCallback = showParams.getAdNetworksShowCallback();
    }

    public final AdNetworkShowParams getShowParams() {
        return showParams;
    }

    /** A fill: the session is stored, the request turns ready and the caller gets its response. */
    public void onAdLoaded(AdNetworkSession session) {
        AdNetworkRequest request = (AdNetworkRequest) requestCallback;
        ir.tapsell.plus.n_2.a(new AdReadyTask(request, request.zoneId, request.requestParams, session));
    }

    /** A failed load: the waterfall moves on to its next network. */
    public void onLoadError(AdNetworkError2 error) {
        ir.tapsell.plus.n_2.a(new ErrorDispatchTask(((AdNetworkRequest) requestCallback).requestParams, error));
    }

    /** A failed show: the show waterfall moves on to its next filled network. */
    public void onShowError(AdNetworkError2 error) {
        showCallback.onError(error);
    }

    /** The ad is on screen: this network wins the zone and the caller hears opened. */
    public void onShowStart() {
        WaterfallShowErrorHandler handler = (WaterfallShowErrorHandler) showCallback;
        WaterfallManager.markWin(handler.waterfallManager, handler.showParameter.getZoneLocalId(), showParams.getAdNetworkZoneId());
        handler.showParameter.getAdShowListener().onOpened(adModel());
    }

    /** The ad is closed: the request finishes, the impression report goes out, the caller hears closed. */
    public void onShowFinished() {
        WaterfallShowErrorHandler handler = (WaterfallShowErrorHandler) showCallback;
        WaterfallManager.finishShow(handler.waterfallManager, handler.showParameter, true);
    }

    public void onRewarded() {
        ((WaterfallShowErrorHandler) showCallback).showParameter.getAdShowListener().onRewarded(adModel());
    }

    private TapsellPlusAdModel adModel() {
        ShowParameter parameter = ((WaterfallShowErrorHandler) showCallback).showParameter;
        return new TapsellPlusAdModel(parameter.getZoneLocalId(), parameter.getZoneId());
    }

    /** A click, or a banner that loaded again while shown: nothing for the caller. */
    public void onShowClicked() {
    }

    public void onBannerReady() {
    }

    public final void onRequestSuccess(AdNetworkSession session) { onAdLoaded(session); }
    public final void onLoadSuccess(AdNetworkSession session) { onAdLoaded(session); }
    public final void notifyAdLoaded(AdNetworkSession session) { onAdLoaded(session); }
    public final void onRequestFailed(AdNetworkError2 error) { onLoadError(error); }
    public final void onRequestError(AdNetworkError2 error) { onLoadError(error); }
    public final void notifyError(AdNetworkError2 error) { onLoadError(error); }
    public final void reportLoadError(AdNetworkError2 error) { onLoadError(error); }
    public final void onShowFailed(AdNetworkError2 error) { onShowError(error); }
    /** An error from whichever step is running: the show once one has begun, else the request. */
    public final void reportError(AdNetworkError2 error) {
        if (showParams != null) onShowError(error); else onLoadError(error);
    }
    public final void notifyShowError(AdNetworkError2 error) { onShowError(error); }
    public final void onOpened() { onShowStart(); }
    public final void onShowShown() { onShowStart(); }
    public final void notifyAdShown() { onShowStart(); }
    public final void onDisplayed() { onShowStart(); }
    public final void onClosed() { onShowFinished(); }
    public final void onShowClosed() { onShowFinished(); }
    public final void notifyAdClosed() { onShowFinished(); }
    public final void onShowCompleted() { onRewarded(); }
    public final void onCompleted() { onRewarded(); }
    public final void notifyAdRefreshed() { onBannerReady(); }
}
