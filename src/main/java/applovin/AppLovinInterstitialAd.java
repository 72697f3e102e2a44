/*
 * Drives AppLovin interstitial requests and shows for one zone. setRequestCallback runs the base
 * step and fails with onRequestError when no AppLovinSdk instance exists for the activity.
 * Otherwise it passes to n_2.a a call that asks the SDK ad service for the zone's next ad, with an
 * InterstitialLoadListener. setShowCallback picks one AdNetworkError2 through a chain of checks
 * and reports it with onShowError. The constructor passes 0 to AdNetworkAdapter, where the
 * rewarded class passes 1.
 */
package applovin;

import com.android.billingclient.api.b0_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.n_2;

import ads.network.AdNetworkAdapter;
import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;

public final class AppLovinInterstitialAd extends AdNetworkAdapter {
    @Override
    public final void setRequestCallback(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback2) {
        // The base class gets the params and callback before the SDK check can report an error
        // through it.
        super.setRequestCallback(generalAdRequestParams, adRequestCallback2);
        b0_2.e("AppLovinInterstitial", "requestInterstitialAd() Called.");
        AppLovinSdk instance = AppLovinSdk.getInstance(generalAdRequestParams.getActivity());
        if (instance == null) {
            b0_2.f("AppLovinInterstitial", "sdk not initialized");
            onRequestError(new AdNetworkError2(AdNetworkEnum.APPLOVIN, generalAdRequestParams.getAdNetworkZoneId(), "sdk not initialized"));
            return;
        }
        // The listener is created here and captured by the deferred call, so the load uses exactly
        // this listener.
        AppLovinAdLoadListener interstitialLoadListener = new InterstitialLoadListener();
        n_2.a(() -> instance.getAdService().loadNextAdForZoneId(generalAdRequestParams.getAdNetworkZoneId(), interstitialLoadListener));
    }

    public AppLovinInterstitialAd() {
        // The rewarded class passes 1 to this constructor, so the int separates interstitial from
        // rewarded in AdNetworkAdapter.
        super(0);
    }

    @Override
    public final void setShowCallback(AdNetworkShowParams adNetworkShowParams) {
        AdNetworkError2 adNetworkError;
        super.setShowCallback(adNetworkShowParams);
        b0_2.e("AppLovinInterstitial", "showInterstitialAd() Called.");
        // A missing SDK is checked first, so it is reported even when the ad response is also of
        // the wrong type.
        if (AppLovinSdk.getInstance(adNetworkShowParams.getActivity()) == null) {
            b0_2.f("AppLovinInterstitial", "sdk not initialized");
            adNetworkError = new AdNetworkError2(AdNetworkEnum.APPLOVIN, adNetworkShowParams.getAdNetworkZoneId(), "sdk not initialized");
        } else if (!(adNetworkShowParams.getAdResponse() instanceof AppLovinAd)) {
            // With the APPLOVIN constant, the message reads "The Ad Response Is Not Instance of
            // APPLOVIN".
            StringBuilder b = new StringBuilder("The Ad Response Is Not Instance of ");
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.APPLOVIN;
            b.append(adNetworkEnum.name());
            b0_2.e("AppLovinInterstitial", b.toString());
            adNetworkError = new AdNetworkError2(adNetworkEnum, adNetworkShowParams.getAdNetworkZoneId(), "The Ad Response Is Not Instance of " + adNetworkEnum.name());
        } else {
            AppLovinAd appLovinAd = (AppLovinAd) adNetworkShowParams.getAdResponse();
            appLovinAd.getClass();
            b0_2.e("AppLovinInterstitial", "The Ad Is Null to Show!");
            adNetworkError = new AdNetworkError2(AdNetworkEnum.APPLOVIN, adNetworkShowParams.getAdNetworkZoneId(), "The Ad Is Null to Show!");
        }
        // A single report covers whichever branch above chose the error.
        onShowError(adNetworkError);
    }
}
