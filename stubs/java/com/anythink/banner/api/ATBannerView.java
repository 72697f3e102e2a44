// Stand-in for TopOn (AnyThink) com.anythink.banner.api.ATBannerView: no network. A load fills on the
// main thread (unless ATStandIn.setLoadFailure asks it to fail) with a plain View of the size given
// in the local extras "key_width"/"key_height" (pixels); the show is reported once the filled banner
// is on a window, and a click on it is reported as a banner click.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private Map<String, Object> localExtra;
    private ATBannerListener listener;
    private String placementId;
    private boolean loading;
    private ATAdInfo filled;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        if (loading) return;
        loading = true;
        ATStandIn.post(() -> {
            loading = false;
            AdError error = ATStandIn.loadError();
            if (error != null) {
                if (listener != null) listener.onBannerFailed(error);
                return;
            }
            ATAdInfo info = ATStandIn.newAdInfo(placementId);
            filled = info;
            shown = false;
            View banner = new View(getContext());
            banner.setBackgroundColor(Color.LTGRAY);
            banner.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClicked(info);
            });
            removeAllViews();
            addView(banner, new LayoutParams(size("key_width", ViewGroup.LayoutParams.MATCH_PARENT),
                    size("key_height", ViewGroup.LayoutParams.WRAP_CONTENT)));
            if (listener != null) listener.onBannerLoaded();
            reportShow();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, filled != null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    private void reportShow() {
        if (filled == null || shown || !isAttachedToWindow()) return;
        shown = true;
        if (listener != null) listener.onBannerShow(filled);
    }

    private int size(String key, int fallback) {
        Object value = localExtra == null ? null : localExtra.get(key);
        return value instanceof Integer && (Integer) value > 0 ? (Integer) value : fallback;
    }
}
