// Stand-in for the Tapsell SDK's suggestion-list handler (suggestions.SuggestionListHandler, an SDK
// name): hands the first suggestion of a reply to the callback, or a failure when the reply has none.
package suggestions;

import android.content.Context;

import java.util.List;

import app.repository.SuggestionResultCallback;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public final class SuggestionListHandler {
    private SuggestionListHandler() {
    }

    @SuppressWarnings("unchecked")
    public static void handle(Context context, SuggestionListResponseModel response, boolean direct, SuggestionResultCallback callback) {
        List<? extends BaseAdSuggestion> list = response == null ? null : response.suggestions;
        if (list == null || list.isEmpty()) {
            callback.onFailed("No Ad Suggestions");
        } else {
            callback.onSuggestionLoaded(list.get(0));
        }
    }
}
