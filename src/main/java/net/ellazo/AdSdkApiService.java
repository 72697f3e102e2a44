/*
 * Declares the ad service's HTTP endpoints as a Retrofit interface. RetrofitClient supplies the
 * implementation, and the paths resolve against the base URL set there. Suggestion, status and
 * user-data calls take a header map built by the caller, and the token call sends only a
 * developer-key header. The config, location and error-log calls add no headers. Calls typed
 * Call<Void> discard any response body.
 */
package net.ellazo;

import ir.tapsell.sdk.models.requestModels.ApplicationsState;
import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.requestModels.UpdateSuggestionJsonParams;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.models.responseModels.TokenModel;
import ir.tapsell.sdk.models.sdkErrorLogModels.SdkErrorLogModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.sentry.model.SentryEventPayload;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdSdkApiService {

    /**
     * sdkVersionName is sent as the sdk-platform header, next to whatever entries the header map
     * holds.
     */
    @POST("suggestions/")
    Call<SuggestionListDirectResponseModel> fetchDirectSuggestions(
            @HeaderMap Map<String, String> headers,
            @Header("sdk-platform") String sdkVersionName,
            @Body RequestAdSuggestionJsonParams requestParams
    );

    @POST("native/video")
    Call<SuggestionListNativeVideoResponseModel> fetchNativeVideoSuggestions(
            @HeaderMap Map<String, String> headers,
            @Body RequestAdSuggestionJsonParams requestParams
    );

    @POST("native/banner")
    Call<SuggestionListNativeBannerResponseModel> fetchNativeBannerSuggestions(
            @HeaderMap Map<String, String> headers,
            @Header("sdk-platform") String sdkVersionName,
            @Body RequestAdSuggestionJsonParams requestParams
    );

    /**
     * sgId fills the {suggestionsId} segment, so for an id of 42 the request goes to
     * suggestions/42/status/.
     */
    @POST("suggestions/{suggestionsId}/status/")
    Call<Void> updateSuggestionStatus(
            @Path("suggestionsId") String sgId,
            @HeaderMap Map<String, String> headers,
            @Body UpdateSuggestionJsonParams params
    );

    @GET("token/")
    Call<TokenModel> fetchToken(@Header("developer-key") String developerKey);

    /**
     * secretKey is sent as a query parameter: for a key k the request is sdks/config?secretKey=k.
     */
    @GET("sdks/config")
    Call<SdkConfigurationResponseModel> fetchSdkConfig(
            @Query("secretKey") String secretKey
    );

    @GET("location/european")
    Call<LocationEuropean> fetchEuropeanLocation();

    @POST("sdk-error-log/")
    Call<Void> postErrorLog(
            @Body SdkErrorLogModel sdkErrorLogModel
    );

    @POST("user-data")
    Call<Void> postUserData(
            @HeaderMap Map<String, String> headers,
            @Body ApplicationsState applicationsMap
    );

    @POST("user-data/up-v2")
    Call<Void> postInventoryUpdate(
            @HeaderMap Map<String, String> headers,
            @Body IabInventoryModel inventoryModel
    );

    @GET()
    Call<Void> fetchUrl(
            @Url String url
    );

    /**
     * Posts to whatever url the caller passes, with authHeader sent as the X-Sentry-Auth header.
     */
    @POST
    Call<Void> sendSentryEvent(
            @Url String url,
            @Header("X-Sentry-Auth") String authHeader,
            @Body SentryEventPayload eventPayload
    );
}
