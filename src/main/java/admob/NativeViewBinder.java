/*
 * Builds and binds the view that shows one AdMob native ad. run inflates the layout held by the ad
 * holder's nativeManager and looks up each asset view by the ids read from nativeManager.b. It
 * registers the views it finds with the root NativeAdView and checks that each one has the
 * expected widget type. It then stores the holder on nativeManager, passes nativeManager and the
 * ad to n_2.a in a k_2, and calls the adapter's onOpened.
 */
package admob;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adnetwork.ZoneIdHolder;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.sdk.nativeads.views.RateStarView;

public final class NativeViewBinder implements Runnable { // inflates the native view

    public final AdMobNativeBanner banner;
    public final AdNetworkNativeShowParams showParams;
    public final AdMobAdResponse adResponse;

    public NativeViewBinder(AdMobNativeBanner banner, AdNetworkNativeShowParams showParams, AdMobAdResponse adResponse) {
        this.banner = banner;
        this.showParams = showParams;
        this.adResponse = adResponse;
    }

    @Override
    public final void run() {
        AdHolder adHolder = showParams.getAdHolder();
        NativeAd nativeAd = adResponse.nativeAd;
        ir.tapsell.plus.l_2 nativeManager = adHolder.nativeManager;
        LayoutInflater inflater = nativeManager.a;
        int layoutId = nativeManager.e;
        ir.tapsell.plus.a_2 viewIds = nativeManager.b;
        ir.tapsell.plus.l_2.a_2 holder = new ir.tapsell.plus.l_2.a_2();
        // Inflating with a null parent and attachToRoot false means the view is not added to any
        // container here, and layout params from the root tag are not applied.
        holder.a = inflater.inflate(layoutId, null, false);
        holder.b = holder.a.findViewById(viewIds.h);
        holder.c = holder.a.findViewById(viewIds.f);
        holder.d = holder.a.findViewById(viewIds.a);
        holder.e = (ImageView) holder.a.findViewById(viewIds.e);
        holder.f = (ImageView) holder.a.findViewById(viewIds.c);
        // The media view is looked up only when o.c returns true for the MobileAds class name;
        // otherwise holder.g keeps the holder's default.
        if (ir.tapsell.plus.o.c("com.google.android.gms.ads.MobileAds")) {
            holder.g = (MediaView) holder.a.findViewById(viewIds.d);
        }
        holder.h = holder.a.findViewById(viewIds.b);
        holder.i = holder.a.findViewById(viewIds.g);
        holder.j = holder.a.findViewById(viewIds.i);

        // register the asset views with the AdMob native ad view
        if (ir.tapsell.plus.o.c("com.google.android.gms.ads.MobileAds")) {
            View root = holder.a;
            if (root instanceof NativeAdView) {
                NativeAdView adView = (NativeAdView) root;
                View headline = holder.d;
                if (headline != null) {
                    adView.setHeadlineView(headline);
                }
                View body = holder.h;
                if (body != null) {
                    adView.setBodyView(body);
                }
                ImageView icon = holder.e;
                if (icon != null) {
                    adView.setIconView(icon);
                }
                MediaView media = holder.g;
                if (media != null) {
                    adView.setMediaView(media);
                }
                View callToAction = holder.c;
                if (callToAction != null) {
                    adView.setCallToActionView(callToAction);
                }
                View secondCallToAction = holder.j;
                if (secondCallToAction != null) {
                    adView.setCallToActionView(secondCallToAction);
                }
            }
        }

        // These type checks run after registration but before the holder is stored. A layout with
        // a mismatched view throws IllegalArgumentException, so no k_2 is queued and onOpened is
        // not called.
        View callToAction = holder.c;
        if (callToAction != null && !(callToAction instanceof TextView)) {
            throw new IllegalArgumentException("Id passed for call-to-action button of native banner ad points to a non-TextView view.");
        }
        View body = holder.h;
        if (body != null && !(body instanceof TextView)) {
            throw new IllegalArgumentException("Id passed for description of native banner ad points to a non-TextView view.");
        }
        View rate = holder.i;
        // The rating view may be either widget type; a plain View or an ImageView with that id is
        // rejected.
        if (rate != null && !(rate instanceof RatingBar) && !(rate instanceof RateStarView)) {
            throw new IllegalArgumentException("Id passed for rate bar of native banner ad points to a non-RatingBar and non-RateStar view.");
        }
        View root = holder.a;
        if (root != null && !(root instanceof NativeAdView)) {
            throw new IllegalArgumentException("ViewHolder root view ofnative banner ad points to a non-com.google.android.gms.ads.nativead.NativeAdView view.");
        }
        // The holder is stored before k_2 is queued because k_2 receives nativeManager, not the
        // holder itself.
        nativeManager.f = holder;
        ir.tapsell.plus.n_2.a(new ir.tapsell.plus.k_2(nativeManager, nativeAd));
        new ZoneIdHolder(showParams.getAdNetworkZoneId());
        // onOpened is called right after the handoff to n_2.a, on the same thread that runs this
        // binder.
        banner.onOpened();
    }
}
