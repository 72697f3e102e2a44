/*
 * Drives AppLovin rewarded-video requests and shows for one zone. setRequestCallback runs the base
 * step and fails with onRequestError when no AppLovinSdk instance exists for the activity.
 * Otherwise it creates an AppLovinIncentivizedInterstitial for the zone and passes its preload,
 * with a RewardedLoadListener, to n_2.a. setShowCallback checks the SDK and then the response
 * type, and reports the chosen AdNetworkError2 through onShowError. The constructor passes 1 to
 * AdNetworkAdapter, where the interstitial class passes 0.
 */
package applovin;

import com.android.billingclient.api.b0_2;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.n_2;

import ads.network.AdNetworkAdapter;
import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;

public final class AppLovinRewardedAd extends AdNetworkAdapter {
    @Override
    public final void setRequestCallback(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback2) {
        // The params and callback are handed to the base class before any error can be reported
        // through it.
        super.setRequestCallback(generalAdRequestParams, adRequestCallback2);
        b0_2.e("AppLovinRewardedVideo", "requestRewardedVideoAd");
        AppLovinSdk instance = AppLovinSdk.getInstance(generalAdRequestParams.getActivity());
        if (instance == null) {
            b0_2.f("AppLovinRewardedVideo", "sdk not initialized");
            onRequestError(new AdNetworkError2(AdNetworkEnum.APPLOVIN, generalAdRequestParams.getAdNetworkZoneId(), "sdk not initialized"));
            return;
        }
        // The rewarded object is bound to the zone id and the SDK instance that passed the null
        // check. Only its preload is deferred.
        AppLovinIncentivizedInterstitial create = AppLovinIncentivizedInterstitial.create(generalAdRequestParams.getAdNetworkZoneId(), instance);
        AppLovinAdLoadListener rewardedLoadListener = new RewardedLoadListener();
        n_2.a(() -> create.preload(rewardedLoadListener));
    }

    public AppLovinRewardedAd() {
        // The interstitial class passes 0 here, so 1 marks the rewarded format.
        super(1);
    }

    @Override
    public final void setShowCallback(AdNetworkShowParams adNetworkShowParams) {
        AdNetworkError2 adNetworkError;
        super.setShowCallback(adNetworkShowParams);
        b0_2.e("AppLovinRewardedVideo", "showRewardedVideoAd() Called.");
        // The SDK is checked before the response type, so a missing SDK takes priority over a
        // wrong response.
        if (AppLovinSdk.getInstance(adNetworkShowParams.getActivity()) == null) {
            b0_2.f("AppLovinRewardedVideo", "sdk not initialized");
            adNetworkError = new AdNetworkError2(AdNetworkEnum.APPLOVIN, adNetworkShowParams.getAdNetworkZoneId(), "sdk not initialized");
        } else if (!(adNetworkShowParams.getAdResponse() instanceof AppLovinAd)) {
            // With APPLOVIN, name() yields "APPLOVIN", giving "The Ad Response Is Not Instance of
            // APPLOVIN".
            StringBuilder b = new StringBuilder("The Ad Response Is Not Instance of ");
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.APPLOVIN;
            b.append(adNetworkEnum.name());
            b0_2.e("AppLovinRewardedVideo", b.toString());
            adNetworkError = new AdNetworkError2(adNetworkEnum, adNetworkShowParams.getAdNetworkZoneId(), "The Ad Response Is Not Instance of " + adNetworkEnum.name());
        } else {
            AppLovinAd appLovinAd = (AppLovinAd) adNetworkShowParams.getAdResponse();
            appLovinAd.getClass();
            b0_2.e("AppLovinRewardedVideo", "The Ad Is Null to Show!");
            adNetworkError = new AdNetworkError2(AdNetworkEnum.APPLOVIN, adNetworkShowParams.getAdNetworkZoneId(), "The Ad Is Null to Show!");
        }
        // One call reports whichever error the branches above selected.
        onShowError(adNetworkError);
    }
}
