// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel: an
// ad-suggestion reply of the Tapsell API; the tree only names it.
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListNativeBannerResponseModel extends SuggestionListResponseModel {
}
