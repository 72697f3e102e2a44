// Stand-in for TopOn (AnyThink) com.anythink.expressad.foundation.entity.Campaign: an ad campaign, with
// the template its rewarded ad plays in.
package com.anythink.expressad.foundation.entity;

public class Campaign {
    private final RewardTemplate rewardTemplate;

    public Campaign(RewardTemplate rewardTemplate) {
        this.rewardTemplate = rewardTemplate;
    }

    public RewardTemplate getRewardTemplate() {
        return rewardTemplate;
    }

    public static class RewardTemplate {
        private final String url;

        public RewardTemplate(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
