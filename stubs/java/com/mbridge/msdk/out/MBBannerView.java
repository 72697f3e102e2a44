// Stand-in for the Mintegral SDK's MBBannerView: a plain banner View (the code sets its layout
// size); load() fills it unless MBridgeSDK.failLoads is set.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.mbridge.msdk.MBridgeSDK;

public class MBBannerView extends FrameLayout {
    private BannerAdListener listener;
    private int refreshTime;
    private boolean allowShowCloseBtn;
    private boolean loaded;

    public MBBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void init(BannerSize size, String placementId, String unitId) {
    }

    public void setRefreshTime(int seconds) {
        refreshTime = seconds;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        allowShowCloseBtn = allow;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = !MBridgeSDK.loadsFail();
    }
}
