// Stand-in for the AppLovin SDK's AppLovinAdView: a plain banner View of the given size.
// loadNextAd() answers the load listener (see AppLovinSdk); once the view is attached to a window
// with a loaded ad, the display listener hears adDisplayed.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;
    /**
     * Stored but never called in this stub, whereas the AppLovin SDK reports fullscreen opens and
     * closes, leaving the app and display failures through it.
     */
    private AppLovinAdViewEventListener eventListener;
    private AppLovinAd loadedAd;
    private boolean destroyed;

    /**
     * sdk and zoneId are ignored here, unlike the AppLovin SDK, which loads the view's ads for
     * that zone.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        this.eventListener = listener;
    }

    public void loadNextAd() {
        AppLovinSdk.answerLoad(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                if (destroyed) {
                    return;
                }
                loadedAd = ad;
                if (loadListener != null) {
                    loadListener.adReceived(ad);
                }
                if (isAttachedToWindow() && displayListener != null) {
                    displayListener.adDisplayed(ad);
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (!destroyed && loadListener != null) {
                    loadListener.failedToReceiveAd(errorCode);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadedAd != null && !destroyed && displayListener != null) {
            displayListener.adDisplayed(loadedAd);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadedAd != null && !destroyed && displayListener != null) {
            displayListener.adHidden(loadedAd);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
