// Stand-in for TopOn (AnyThink) com.anythink.expressad.reward.preload.RewardCampaignsResourceManager,
// which preloads the template pages of rewarded campaigns (TemplatePreloadTask runs its preload).
// No network: the stand-in preloads nothing.
package com.anythink.expressad.reward.preload;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.List;

public class RewardCampaignsResourceManager {
    private Object listener;

    public static Object getListener(RewardCampaignsResourceManager manager) {
        return manager.listener;
    }

    public static void preloadTemplate(boolean flag, WindVaneWebView webView, String url, Campaign campaign,
            List campaigns, Object cached, String unitId, UnitSetting setting, String tag, Object listener) {
    }
}
