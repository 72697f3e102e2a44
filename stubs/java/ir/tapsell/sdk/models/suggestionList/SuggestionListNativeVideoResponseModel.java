// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel: an
// ad-suggestion reply of the Tapsell API; the tree only names it.
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListNativeVideoResponseModel extends SuggestionListResponseModel {
}
