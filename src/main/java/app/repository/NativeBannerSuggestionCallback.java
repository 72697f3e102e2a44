/*
 * Hands a native banner suggestion-list response to SuggestionListHandler.handle, together with
 * the context and the per-suggestion result callback, and forwards failure messages to that
 * callback unchanged.
 */
package app.repository;

import android.content.Context;

import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;

import suggestions.SuggestionListHandler;

public final class NativeBannerSuggestionCallback implements SuggestionCallback<SuggestionListNativeBannerResponseModel> {

    public final SuggestionResultCallback callback;
    public final Context context;

    public NativeBannerSuggestionCallback(Context context, SuggestionResultCallback suggestionCallback) {
        this.context = context;
        this.callback = suggestionCallback;
    }

    @Override
    public final void onSuggestionLoaded(SuggestionListNativeBannerResponseModel responseModel) {
        // The direct counterpart passes true here. That flag is the only difference between the
        // two handle calls.
        SuggestionListHandler.handle(context, responseModel, false, callback);
    }

    @Override
    public final void onFailed(String message) {
        callback.onFailed(message);
    }
}
