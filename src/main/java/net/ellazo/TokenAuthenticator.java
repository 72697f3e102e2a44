/*
 * Answers OkHttp authentication challenges by fetching a new token synchronously through the
 * shared AdSdkApiService. The developer key sent is ExtraInfoCollector.getSafeString(). The failed
 * request is then retried with a fresh authorization header.
 */
package net.ellazo;

import com.android.billingclient.api.b0_2;

import ir.tapsell.sdk.g_2;
import ir.tapsell.sdk.models.responseModels.TokenModel;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import auth.ResultChecker;
import deviceinfo.ExtraInfoCollector;

public final class TokenAuthenticator implements Authenticator {
    public TokenAuthenticator() {
    }

    @Override
    public final Request authenticate(Route route, okhttp3.Response failedResponse) throws IOException {
        Response<TokenModel> response = ((AdSdkApiService) RetrofitClient.getApiService()).fetchToken(ExtraInfoCollector.getSafeString()).execute();
        if (response.isSuccessful()) {
            String token = ((TokenModel) response.body()).getToken();
            b0_2.G = token;
            g_2.e().c("authorization", token);
            Request newRequest = failedResponse.request();
            Request.Builder newRequestBuilder = newRequest.newBuilder();
            // The header value comes from ResultChecker.getAuthorization, not straight from token,
            // and it is read only after the two lines above have stored token.
            newRequestBuilder.header("authorization", ResultChecker.getAuthorization());
            return newRequestBuilder.build();
        }
        // Returning null tells OkHttp not to retry, so the caller receives the original failed
        // response.
        return null;
    }
}
