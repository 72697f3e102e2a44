/*
 * Hands a direct suggestion-list response to SuggestionListHandler.handle, together with the
 * context and the per-suggestion result callback, and forwards failure messages to that callback
 * unchanged.
 */
package app.repository;

import android.content.Context;

import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;

import suggestions.SuggestionListHandler;

public final class DirectSuggestionCallback implements SuggestionCallback<SuggestionListDirectResponseModel> {

    public final SuggestionResultCallback callback;
    public final Context context;

    public DirectSuggestionCallback(Context context, SuggestionResultCallback suggestionCallback) {
        this.context = context;
        this.callback = suggestionCallback;
    }

    @Override
    public final void onSuggestionLoaded(SuggestionListDirectResponseModel responseModel) {
        // The native banner counterpart passes false here. That flag is the only difference
        // between the two handle calls.
        SuggestionListHandler.handle(context, responseModel, true, callback);
    }

    @Override
    public final void onFailed(String message) {
        callback.onFailed(message);
    }
}
