/*
 * Receives a whole suggestion-list response, or a failure message, from the request callbacks.
 */
package app.repository;

import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

public interface SuggestionCallback<T extends SuggestionListResponseModel> {
    void onSuggestionLoaded(T responseModel);

    void onFailed(String message);
}
