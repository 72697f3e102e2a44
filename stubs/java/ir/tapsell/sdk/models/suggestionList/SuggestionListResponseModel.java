// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel: the
// base of the Tapsell API's ad-suggestion replies, with the suggestions they carry.
package ir.tapsell.sdk.models.suggestionList;

import java.util.List;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public class SuggestionListResponseModel {
    public List<? extends BaseAdSuggestion> suggestions;
}
