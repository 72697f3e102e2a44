// Stand-in for Unity Ads' BannerView: a plain banner View of the requested size. load() answers the
// listener with onBannerLoaded on the main thread (onBannerFailedToLoad under UnityAds.failLoads).
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    private IListener listener;
    private boolean destroyed;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
        setBackgroundColor(Color.LTGRAY);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Unity, which requests a banner ad, this stub fetches nothing: it answers from the
     * failLoads message read at call time, dropped after destroy or without a listener.
     */
    public void load() {
        String error = UnityAds.loadError();
        UnityAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (error != null) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("NO_FILL", error));
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }
}
