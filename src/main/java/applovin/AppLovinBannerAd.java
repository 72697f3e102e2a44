/*
 * Requests an AppLovin banner for a mediation zone. requestAd runs the base request, then stops
 * with onRequestError when no AppLovinSdk instance exists for the activity or when BannerSizes has
 * no AppLovin size for the requested type. Otherwise it passes createBannerView to n_2.a.
 * createBannerView builds an AppLovinAdView for the zone, gives it a fresh id, attaches load,
 * display and view-event listeners, and starts loading. showAd stores the show callback and
 * reports a show error through n_2.a, and destroyAd first delegates to the base class.
 */
package applovin;

import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.b0_2;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.n_2;

import java.util.concurrent.atomic.AtomicInteger;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;
import sizes.BannerSizes;
import banner.BannerAdNetworkBase;

public final class AppLovinBannerAd extends BannerAdNetworkBase<Object> {
    public static final int DEFAULT_FORMAT;

    static {
        DEFAULT_FORMAT = 0;
        new AtomicInteger(1);
    }

    @Override
    public final void requestAd(StandardBannerAdRequestParams standardBannerAdRequestParams, AdNetworkRequest adNetworkRequest) {
        // The base class receives the request callback before any path below can report through
        // onRequestError.
        super.requestAd(standardBannerAdRequestParams, adNetworkRequest);
        b0_2.e("AppLovinStandardBanner", "requestStandardBannerAd() Called.");
        AppLovinSdk instance = AppLovinSdk.getInstance(standardBannerAdRequestParams.getActivity());
        // The SDK check comes before the size check, so a missing SDK is reported even when the
        // size is also unsupported.
        if (instance == null) {
            b0_2.f("AppLovinStandardBanner", "sdk not initialized");
            onRequestError(new AdNetworkError2(AdNetworkEnum.APPLOVIN, standardBannerAdRequestParams.getAdNetworkZoneId(), "sdk not initialized"));
            return;
        }
        // Null means the Tapsell banner type has no AppLovin size; the request ends there and no
        // view is built.
        AppLovinAdSize appLovinSize = BannerSizes.toAppLovinSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
        if (appLovinSize == null) {
            b0_2.f("AppLovinStandardBanner", "This Banner Size is not Valid for AppLovin!");
            onRequestError(new AdNetworkError2(AdNetworkEnum.APPLOVIN, standardBannerAdRequestParams.getAdNetworkZoneId(), "This Banner Size is not Valid for AppLovin!"));
            return;
        }
        // The view is created only inside this deferred call, and it captures the SDK instance and
        // size that passed both checks above.
        n_2.a(() -> createBannerView(instance, appLovinSize, standardBannerAdRequestParams));
    }

    @Override
    public final void showAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        // The callback is taken from the current show params before the error below is raised.
        this.adShowers = adNetworkStandardShowParams.getAdNetworksShowCallback();
        AppLovinAd appLovinAd = (AppLovinAd) adNetworkStandardShowParams.getAdResponse();
        // An AppLovinAd holds no banner view, so there is nothing to attach.
        n_2.a(() -> onShowError(new AdNetworkError2(AdNetworkEnum.APPLOVIN, adNetworkStandardShowParams.getAdNetworkZoneId(), "The Ad Is Null to Show!")));
    }

    @Override
    public final void destroyAd(AdNetworkSession adNetworkSession, ViewGroup viewGroup) {
        // The base cleanup runs for every session type before the AppLovin-specific branch.
        super.destroyAd(adNetworkSession, viewGroup);
        if (adNetworkSession instanceof AppLovinAd) {
            AppLovinAd appLovinAd = (AppLovinAd) adNetworkSession;
            appLovinAd.getClass();
            ((AppLovinAdView) null).destroy();
            throw null;
        }
    }

    /**
     * The SDK and size arrive already checked as non-null by requestAd; the view is bound to the
     * request's zone id and activity.
     */
    private static void createBannerView(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, StandardBannerAdRequestParams standardBannerAdRequestParams) {
        AppLovinAdView appLovinAdView = new AppLovinAdView(appLovinSdk, appLovinAdSize, standardBannerAdRequestParams.getAdNetworkZoneId(), standardBannerAdRequestParams.getActivity());
        // View.generateViewId gives an id that does not clash with ids generated from resources.
        appLovinAdView.setId(View.generateViewId());
        appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public final void adReceived(com.applovin.sdk.AppLovinAd appLovinAd) {
            }

            @Override
            public final void failedToReceiveAd(int errorCode) {
            }
        });
        appLovinAdView.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public final void adDisplayed(com.applovin.sdk.AppLovinAd appLovinAd) {
            }

            @Override
            public final void adHidden(com.applovin.sdk.AppLovinAd appLovinAd) {
            }
        });
        appLovinAdView.setAdViewEventListener(new AppLovinAdViewEventListener() {
            @Override
            public final void adOpenedFullscreen(com.applovin.sdk.AppLovinAd appLovinAd, AppLovinAdView adView) {
            }

            @Override
            public final void adClosedFullscreen(com.applovin.sdk.AppLovinAd appLovinAd, AppLovinAdView adView) {
            }

            @Override
            public final void adLeftApplication(com.applovin.sdk.AppLovinAd appLovinAd, AppLovinAdView adView) {
            }

            @Override
            public final void adFailedToDisplay(com.applovin.sdk.AppLovinAd appLovinAd, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode errorCode) {
            }
        });
        // Loading starts only after all three listeners are attached, so no callback can arrive
        // before its listener is set.
        appLovinAdView.loadNextAd();
    }
}
