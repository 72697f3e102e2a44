// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel: the
// base of the Tapsell API's ad-suggestion replies.
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListResponseModel {
}
