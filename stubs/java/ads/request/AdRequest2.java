// Stand-in for the ad SDK's request base (ads.request.AdRequest2): what one request sends, which
// AdRequestTask posts; callback hears how it went.
package ads.request;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class AdRequest2 {
    public AdRequestCallback2 callback;

    public abstract String normalize(String key);

    public abstract String getEndpointUrl();

    public abstract HashMap getHeaders();

    public abstract byte[] getBody();

    public JSONObject getJsonData() {
        return new JSONObject();
    }

    public abstract String buildSignedPayload();

    public abstract boolean isDebug();
}
