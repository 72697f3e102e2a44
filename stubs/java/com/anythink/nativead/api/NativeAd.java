// Stand-in for TopOn (AnyThink) com.anythink.nativead.api.NativeAd: a filled native ad. The stand-in
// serves no network's creative: its material has no text or image URLs, and its media view is a
// plain View. Preparing the ad view reports the impression on the next main-loop turn and reports a
// click on each registered click view.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.IATThirdPartyMaterial;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public IATThirdPartyMaterial getAdMaterial() {
        return new Material();
    }

    /** Puts the ad's content into the ad view: the given view, or a plain View when it is null. */
    public void renderAdContainer(ATNativeAdView adView, View content) {
        if (content == null) {
            adView.removeAllViews();
            adView.addView(plainView(adView), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        for (View v = content; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == adView) return;
        }
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        adView.addView(content);
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareInfo info) {
        ATAdInfo adInfo = ATStandIn.newAdInfo(placementId);
        if (info != null && info.getClickViewList() != null) {
            for (View view : info.getClickViewList()) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onAdClicked(adView, adInfo);
                });
            }
        }
        ATStandIn.post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, adInfo);
        });
    }

    /** Takes the ad's content out of the ad view. */
    public void clear(ATNativeAdView adView) {
        adView.removeAllViews();
    }

    /** The ad is done with: it reports no more events. */
    public void destory() {
        eventListener = null;
    }

    private static View plainView(View parent) {
        View view = new View(parent.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight((int) (50 * parent.getResources().getDisplayMetrics().density));
        return view;
    }

    private static final class Material implements IATThirdPartyMaterial {
        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDescriptionText() {
            return null;
        }

        @Override
        public View getAdIconView() {
            return null;
        }

        @Override
        public String getIconImageUrl() {
            return null;
        }

        @Override
        public String getCallToActionText() {
            return null;
        }

        @Override
        public View getAdMediaView(ViewGroup parent) {
            return plainView(parent);
        }

        @Override
        public int getMainImageHeight() {
            return 0;
        }

        @Override
        public int getMainImageWidth() {
            return 0;
        }

        @Override
        public String getMainImageUrl() {
            return null;
        }

        @Override
        public String getAdChoiceIconUrl() {
            return null;
        }

        @Override
        public Bitmap getAdLogo() {
            return null;
        }

        @Override
        public String getAdFrom() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }
    }
}
