package ads.callback;

import com.anythink.nativead.api.NativeAd;

public interface NativeAdCallback {
    void onNativeAdLoaded(NativeAd zone);

    void onAdLoaded();

    void limit();
}
