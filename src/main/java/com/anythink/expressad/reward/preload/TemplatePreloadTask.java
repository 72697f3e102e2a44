/*
 * Bundles the arguments for preloading a campaign's reward template and, when run, passes them all
 * to RewardCampaignsResourceManager.preloadTemplate in a single call. Every field is set once in
 * the constructor and only read in run. The template URL is read from the campaign twice: once as
 * the URL argument and once as the key for the ZoneTrackers lookup.
 */
package com.anythink.expressad.reward.preload;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.entity.Campaign;
import com.anythink.expressad.foundation.tools.Logger;
import com.anythink.expressad.videocommon.cache.ZoneTrackers;
import com.anythink.expressad.videocommon.setting.UnitSetting;

import java.util.List;

/**
 * Starts preloading the play template of a campaign on behalf of the resource manager.
 */
final class TemplatePreloadTask implements Runnable {
    public final Campaign campaign;
    public final List list;
    public final String tag;
    public final UnitSetting config;
    public final boolean flag;
    public final RewardCampaignsResourceManager resourceManager;
    public final String unitId;
    public final WindVaneWebView webView;

    /**
     * References are stored exactly as passed, so later changes the caller makes to the list are
     * visible when run executes.
     */
    public TemplatePreloadTask(
            RewardCampaignsResourceManager resourceManager,
            boolean flag,
            WindVaneWebView windVaneWebView,
            Campaign campaign,
            List list,
            String unitId,
            UnitSetting config,
            String tag) {
        this.resourceManager = resourceManager;
        this.flag = flag;
        this.webView = windVaneWebView;
        this.campaign = campaign;
        this.list = list;
        this.unitId = unitId;
        this.config = config;
        this.tag = tag;
    }

    @Override
    public final void run() {
        Logger.d("RewardCampaignsResourceManager_test", "\u5f00\u59cb\u9884\u52a0\u8f7d\u64ad\u653e\u6a21\u677f 55");
        // The campaign must already hold a reward template, since its URL is read without a null
        // check. The resource manager instance is used only to obtain the listener through the
        // static getListener accessor.
        RewardCampaignsResourceManager.preloadTemplate(this.flag, this.webView,
                this.campaign.getRewardTemplate().getUrl(), this.campaign,
                this.list, ZoneTrackers.getInstance().get(this.campaign.getRewardTemplate().getUrl()),
                this.unitId, this.config,
                this.tag, RewardCampaignsResourceManager
                        .getListener(this.resourceManager));
    }
}
