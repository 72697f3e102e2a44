/*
 * Receives a single parsed ad suggestion, or a failure message.
 */
package app.repository;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public interface SuggestionResultCallback<T extends BaseAdSuggestion> {

    void onSuggestionLoaded(T adSuggestions);

    void onFailed(String message);
}
