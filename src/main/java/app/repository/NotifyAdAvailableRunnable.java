/*
 * Runs on the main thread, takes the oldest unused ad id from a repository and reports it to that
 * repository's listener, then clears the listener so each request gets one availability callback.
 */
package app.repository;

import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

public final class NotifyAdAvailableRunnable implements Runnable {

    public final Repository repository;

    public NotifyAdAvailableRunnable(Repository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        // An empty queue leaves both the queue and the listener untouched, so a later success can
        // still notify.
        if (repository.unusedAds.isEmpty()) {
            return;
        }

        // The id is removed even when no listener is set. It leaves the queue, but its model stays
        // in the cache map.
        String suggestionId = (String) repository.unusedAds.remove(0);

        if (repository.listener != null && suggestionId != null) {
            repository.listener.onAdAvailable(suggestionId);
            // The model is looked up through the singleton manager by this repository's zone, so
            // it finds this repository when it was registered through createRepository.
            TapsellAdModel tapsellAdModel = RepositoryManager.getInstance(repository.context).getAd(repository.zoneId, suggestionId);

            // Only these four types also receive the full model, cast to TapsellAd as
            // DirectRepository stores them. Native banners get only the id.
            if (tapsellAdModel != null && (
                    tapsellAdModel.getAdSuggestion().getZoneType() == AdTypeEnum.DIRECT_AD ||
                            tapsellAdModel.getAdSuggestion().getZoneType() == AdTypeEnum.REWARDED_VIDEO ||
                            tapsellAdModel.getAdSuggestion().getZoneType() == AdTypeEnum.INTERSTITIAL_BANNER ||
                            tapsellAdModel.getAdSuggestion().getZoneType() == AdTypeEnum.INTERSTITIAL_VIDEO
            )) {
                repository.listener.onAdAvailable((TapsellAd) tapsellAdModel);
            }

            repository.listener = null;
        }
    }


}
