// Stand-in for the ad SDK's request runner (ads.request.AdRequestTask): POSTs the request's body with
// its headers to its endpoint through OkHttp, and reports to its callback; a null body is not sent.
package ads.request;

import android.util.Log;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AdRequestTask implements Runnable {
    private static final OkHttpClient client = new OkHttpClient();
    public final AdRequest2 request;
    public final int type;

    public AdRequestTask(AdRequest2 request, int type) {
        this.request = request;
        this.type = type;
    }

    @Override
    public void run() {
        AdRequestCallback2 callback = request.callback;
        if (callback != null) {
            callback.onStart();
        }
        try {
            byte[] body = request.getBody();
            if (body != null) {
                Request.Builder builder = new Request.Builder().url(request.getEndpointUrl())
                        .post(RequestBody.create(body, null));
                for (Object entry : request.getHeaders().entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    builder.header(request.normalize(String.valueOf(header.getKey())), String.valueOf(header.getValue()));
                }
                try (Response response = client.newCall(builder.build()).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    if (request.isDebug()) {
                        Log.d("AdRequestTask", response.code() + " " + text);
                    }
                    if (response.isSuccessful() && callback != null) {
                        callback.onMessage(type, text);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
