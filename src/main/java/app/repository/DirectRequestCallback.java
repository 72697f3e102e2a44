/*
 * Adapts the outcome of the direct-suggestion API call to a SuggestionCallback. A successful
 * response is passed on whole, and both API errors and exceptions become onFailed with a message
 * string.
 */
package app.repository;

import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;

import net.ellazo.ApiCallback;

public final class DirectRequestCallback extends ApiCallback<SuggestionListDirectResponseModel, DefaultErrorModel> {

    /**
     * The field is raw-typed, but the constructor only accepts a DirectSuggestionCallback, so the
     * response type always matches.
     */
    public final SuggestionCallback callback;

    public DirectRequestCallback(DirectSuggestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(SuggestionListDirectResponseModel responseModel) {
        callback.onSuggestionLoaded(responseModel);

    }

    @Override
    public final void onApiError(DefaultErrorModel errorModel) {
        callback.onFailed(errorModel.getMessage());
    }

    @Override
    public final void onException(Throwable t) {
        // Throwable.getMessage may return null, and that null is forwarded unchanged.
        callback.onFailed(t.getMessage());
    }
}
