/*
 * Request whose body is a JSON capsule built by buildSignedPayload and then gzip-compressed, with
 * headers declaring gzip-encoded UTF-8 JSON. The capsule carries the request data and extraInfo,
 * each passed through PayloadEncoder, plus d_sign from e0_2.a over both. The endpoint is taken
 * from the zone's settings entry, falling back to a cached tracking URL and then to a built-in
 * default.
 */
package ads.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.e0_2;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.app.AppContext;
import ads.zone.Batch;
import core.SdkCore;
import settings.SettingsConfig;
import settings.SettingsManager;
import util.PayloadEncoder;

public final class CompressedSignedRequest extends AdRequest2 {
    public JSONObject data;
    public JSONObject extraInfo;
    public String zoneId;
    public Context context;

    public CompressedSignedRequest(Context context, String zoneId, JSONObject data, JSONObject extraInfo) {
        this.context = context;
        this.zoneId = zoneId;
        this.data = data;
        this.extraInfo = extraInfo;
    }

    @Override
    public final String normalize(String key) {
        // key must not be null; only surrounding whitespace is removed.
        return key.trim();
    }

    @Override
    public final String getEndpointUrl() {
        // This entry is looked up first but applied last, so a zone's own endpoint wins over both
        // fallbacks below.
        Batch pairs = SettingsManager.getInstance(context).getConfig().endpoints.get(zoneId);
        // Make sure the shared SDK instance exists
        if (SdkCore.instance == null) {
            // Creates the shared instance if none exists, checking again under the class lock.
            synchronized (SdkCore.class) {
                if (SdkCore.instance == null) {
                    SdkCore.instance = new SdkCore();
                }
            }
        }
        String tapsellEndpoint = "https://pitk.birdgesdk.com/v1/ptk";
        SettingsConfig settingsConfig = SettingsManager.getCachedConfig(AppContext.getInstance().context);
        if (settingsConfig != null) {
            // A null or empty trackingUrl keeps the default.
            if (!TextUtils.isEmpty(settingsConfig.trackingUrl)) {
                tapsellEndpoint = settingsConfig.trackingUrl;
            }
        }
        if (pairs != null) {
            tapsellEndpoint = pairs.id;
        }
        return tapsellEndpoint;
    }

    @Override
    public final HashMap getHeaders() {
        return new HashMap<>(java.util.Map.of("Content-Encoding", "gzip", "Content-Type",
                "application/json;charset=utf-8"));
    }

    @Override
    public final byte[] getBody() {
        String request = buildSignedPayload();
        // An empty payload gives a null body, not compressed empty bytes.
        if (request == null || request.length() == 0) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            OutputStream out = new GZIPOutputStream(bos);
            out.write(request.getBytes("utf-8"));
            // Closing the gzip stream writes its trailer; reading bos before the close would give
            // incomplete data.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    @Override
    public final JSONObject getJsonData() {
        // When no data was given, falls back to the superclass's JSON.
        return this.data == null ? super.getJsonData() : this.data;
    }

    @Override
    public final String buildSignedPayload() {
        JSONObject capsule = new JSONObject();
        String cm = PayloadEncoder.encode(getJsonData().toString());
        JSONArray distJson = new JSONArray();
        // extraInfo is sent wrapped in a one-element array.
        distJson.put(extraInfo);
        String dt = PayloadEncoder.encode(distJson.toString());
        // d_sign is computed over the same version, dt and cm values that go into the capsule
        // below, so the string and the fields must change together.
        String d_sign = e0_2.a("d_version=1.0&dt=" + dt + "&cm=" + cm);
        try {
            capsule.put("cm", cm);
            capsule.put("dt", dt);
            capsule.put("d_version", "1.0");
            capsule.put("d_sign", d_sign);
            capsule.put("pl_c", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return capsule.toString();
    }

    @Override
    public final boolean isDebug() {
        return false;
    }
}
