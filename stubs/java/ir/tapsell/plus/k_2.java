// Stand-in for Tapsell Plus's own ir.tapsell.plus.k_2 (an obfuscated SDK name): binds a loaded AdMob
// native ad to the native-ad manager's inflated root view.
package ir.tapsell.plus;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class k_2 implements Runnable {
    private final l_2 manager;
    private final NativeAd nativeAd;

    public k_2(l_2 manager, NativeAd nativeAd) {
        this.manager = manager;
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        if (manager.f != null && manager.f.a instanceof NativeAdView) {
            ((NativeAdView) manager.f.a).setNativeAd(nativeAd);
        }
    }
}
