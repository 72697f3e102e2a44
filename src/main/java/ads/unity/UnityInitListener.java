/*
 * Receives the Unity Ads initialization result. Completion and failure only call b0_2 with a tag
 * and text, and the failure text carries Unity's message. Neither updates any state.
 */
package ads.unity;

import com.android.billingclient.api.b0_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {

    public void onInitializationComplete() {
        b0_2.e("UnityAdImp", "onInitializationComplete");
    }

    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        b0_2.f("UnityAdImp", "onUnityServicesError" + message);
    }
}
