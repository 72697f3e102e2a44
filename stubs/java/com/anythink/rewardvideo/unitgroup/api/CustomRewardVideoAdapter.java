// Stand-in for TopOn (AnyThink) com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter:
// the base of a custom rewarded-video network adapter.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;

    public abstract void show(Activity activity);
}
