package net.ellazo;

import com.android.billingclient.api.b0_2;

import ir.tapsell.sdk.g_2;
import ir.tapsell.sdk.models.responseModels.TokenModel;

import java.io.IOException;

import retrofit2.Response;

import td.b_2;
import td.e0_2;
import td.h0_2;
import td.z_2;

import auth.ResultChecker;
import deviceinfo.ExtraInfoCollector;

public final class TokenAuthenticator implements b_2 {
    public TokenAuthenticator() {
    }

    @Override
    public final z_2 a(h0_2 route, e0_2 failedResponse) throws IOException {
        Response<TokenModel> response = ((ApiService2) RetrofitClient.getApiService()).fetchToken(ExtraInfoCollector.getSafeString()).execute();
        if (response.isSuccessful()) {
            String token = ((TokenModel) response.body()).getToken();
            // The new token is stored before the retry request is built from the failed response's
            // request.
            b0_2.G = token;
            g_2.e().c("authorization", token);
            z_2 newRequest = failedResponse.s;
            z_2.a_2 newRequestBuilder = new z_2.a_2(newRequest);
            newRequestBuilder.d("authorization", ResultChecker.getAuthorization());
            return newRequestBuilder.b();
        }
        // If the token fetch fails, null is returned and no retry request is built.
        return null;
    }
}
