package webservice;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ad SDK's web client: the waterfall and its reports go to the ad service, whose host is the
 * setting ads.waterfall.url (default http://localhost:8080/, the replacement ad service on this
 * machine); error events go to the error endpoint they name.
 */
public final class AdWebClient {
    public static final MediaType jsonContentType = MediaType.get("application/json; charset=utf-8");

    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        if ("plus.tapsell.ir".equals(request.url().host())) {
            HttpUrl service = HttpUrl.get(System.getProperty("ads.waterfall.url", "http://localhost:8080/"));
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(service.scheme()).host(service.host()).port(service.port()).build()).build();
        }
        return chain.proceed(request);
    }).build();

    /** For reports, whose answer nothing reads. */
    public static final Callback reportCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) {
            response.close();
        }
    };

    private AdWebClient() {
    }

    public static void sendErrorEvent(Object event, String url, String authHeader) {
        Request request = new Request.Builder().url(url).header("X-Sentry-Auth", authHeader)
                .post(RequestBody.create(jsonContentType, new com.google.gson.Gson().toJson(event))).build();
        client.newCall(request).enqueue(reportCallback);
    }
}
