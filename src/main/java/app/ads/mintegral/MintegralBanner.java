/*
 * Requests Mintegral standard banners for the ad framework. requestAd looks for a "unitId" extra
 * param; if one is found, it queues loadBanner through n_2.a, and otherwise it reports an error at
 * once. loadBanner maps the banner type to an SDK BannerSize, sizes an MBBannerView in dp,
 * configures it with the zone id and unit id, and starts the load. Any exception during this is
 * reported as an error. SDK callbacks go to a MintegralBannerListener. showAd never displays
 * anything and only reports a show error, whose message depends on the response type.
 */
package app.ads.mintegral;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.billingclient.api.b0_2;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.n_2;

import java.util.Map;

import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkSession;

import banner.BannerAdNetworkBase;

import mapping.BannerSizeMapper;

public final class MintegralBanner extends BannerAdNetworkBase {
    @Override
    public final void requestAd(StandardBannerAdRequestParams standardBannerAdRequestParams, AdNetworkRequest adNetworkRequest) {
        super.requestAd(standardBannerAdRequestParams, adNetworkRequest);
        b0_2.d(Log.DEBUG, b0_2.c(""), "requesting an standard banner", null);
        Map<String, String> extraParams = standardBannerAdRequestParams.getExtraParams();
        // A null map, a missing key and a null value all take the same error path, and no banner
        // view is created.
        if (extraParams != null && extraParams.get("unitId") != null) {
            String unitId = extraParams.get("unitId");
            // The unit id is read once here and captured by the lambda, so loadBanner never reads
            // the map again.
            n_2.a(() -> loadBanner(standardBannerAdRequestParams, unitId));
        } else {
            b0_2.f("MintegralStandardBanner", "requestStandardBanner: Failed to retrieve unit id");
            notifyError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL,
                    standardBannerAdRequestParams.getAdNetworkZoneId(),
                    "requestStandardBanner: Failed to retrieve unit id"));
        }
    }

    // Showing through this adapter always reports an error.
    @Override
    public final void showAd(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        AdNetworkError2 error;
        // The two branches differ only in the message; both go to notifyShowError.
        if (adNetworkStandardShowParams.getAdResponse() instanceof BannerAdResponse) {
            error = new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, adNetworkStandardShowParams.getAdNetworkZoneId(), "Banner is not Ready!");
        } else {
            error = new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL,
                    adNetworkStandardShowParams.getAdNetworkZoneId(),
                    "Unexpected error occurred retrieving adResponse");
        }
        notifyShowError(error);
    }

    @Override
    public final void onAdSessionReady(AdNetworkSession adNetworkSession, ViewGroup bannerView) {
        super.onAdSessionReady(adNetworkSession, bannerView);
    }

    // Sizes the view in dp for the banner type; unknown types wrap their content.
    public static void sizeBannerView(Activity activity,MBBannerView view,TapsellPlusBannerType type) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // A null type makes this switch throw NullPointerException; in loadBanner that is caught
        // and reported as an "Unknown: " error.
        switch (type){
            case BANNER_320x50:
                width = 320;
                height = 50;
                break;
            case BANNER_320x90:
                width = 320;
                height = 90;
                break;
            case BANNER_320x100:
                width = 320;
                height = 100;
                break;
            case BANNER_250x250:
                width = 250;
                height = 250;
                break;
            case BANNER_300x250:
                width = 300;
                height = 250;
                break;
            case BANNER_468x60:
                width = 468;
                height = 60;
                break;
            case BANNER_728x90:
                width = 728;
                height = 90;
                break;
            case BANNER_160x600:
                width = 160;
                height = 600;
                break;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // WRAP_CONTENT is negative, so these checks keep it unconverted. Only real dp sizes are
        // scaled: 320 dp at density 2.0 becomes 640 px, and the float result is truncated by the
        // cast.
        if (width >= 0){
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics);
        }
        if (height >= 0) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        view.setLayoutParams(params);
    }

    private void loadBanner(StandardBannerAdRequestParams standardBannerAdRequestParams, String unitId) {
        try {
            // The view is built before the size check, so an unsupported size throws it away
            // unused.
            MBBannerView bannerView = new MBBannerView(standardBannerAdRequestParams.getActivity());
            BannerSize size = BannerSizeMapper.toBannerSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
            // An unsupported size ends the load and reports an error to the callback.
            if (size == null) {
                b0_2.f("MintegralStandardBanner", "This Banner Size is not Valid for Mintegral!");
                notifyError(new AdNetworkError2(
                        AdNetworkEnum.MINTEGRAL,
                        standardBannerAdRequestParams.getAdNetworkZoneId(),
                        "This Banner Size is not Valid for Mintegral!"));
                return;
            }
            // Layout sizing and the SDK BannerSize both come from the same banner type, so the
            // view's dimensions match what the SDK is asked to load.
            sizeBannerView(standardBannerAdRequestParams.getActivity(), bannerView, standardBannerAdRequestParams.getTapsellPlusBannerType());
            // The zone id and unit id passed here are the same ones that requestAd checked.
            bannerView.init(size, standardBannerAdRequestParams.getAdNetworkZoneId(), unitId);
            bannerView.setRefreshTime(60);
            bannerView.setAllowShowCloseBtn(false);
            // Each load gets a fresh listener instance.
            bannerView.setBannerAdListener(new MintegralBannerListener());
            bannerView.load();
        } catch (Exception e) {
            notifyError(
                    new AdNetworkError2(
                            AdNetworkEnum.MINTEGRAL,
                            standardBannerAdRequestParams.getAdNetworkZoneId(),
                            "Unknown: " + e.getLocalizedMessage()));
        }
    }
}
