// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.tapsellModel.TapsellAdModel: an ad kept for a
// zone, holding its suggestion.
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public class TapsellAdModel<E extends BaseAdSuggestion> {
    private E adSuggestion;

    public E getAdSuggestion() {
        return adSuggestion;
    }

    public void setAdSuggestion(E adSuggestion) {
        this.adSuggestion = adSuggestion;
    }
}
