/*
 * Empty BannerAdListener attached to every MBBannerView that MintegralBanner.loadBanner creates.
 */
package app.ads.mintegral;

import com.mbridge.msdk.out.BannerAdListener;

public final class MintegralBannerListener implements BannerAdListener {
}
