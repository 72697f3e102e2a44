// Tapsell Plus's answer to the location lookup (location.LocationResponseHandler, a shrunk
// SDK name): reads whether the user is in Europe ({"isEuropean": true|false}) and continues the consent
// flow on the main thread; a failed lookup continues it with the location unknown.
package location;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import gdpr.UserLocation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class LocationResponseHandler implements Callback {
    private final LocationResolver resolver;
    private final Activity activity;

    public LocationResponseHandler(LocationResolver resolver, Activity activity) {
        this.resolver = resolver;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        finish(UserLocation.UNKNOWN_LOCATION);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        UserLocation location = UserLocation.UNKNOWN_LOCATION;
        try {
            if (response.isSuccessful() && response.body() != null) {
                location = new JSONObject(response.body().string()).getBoolean("isEuropean")
                        ? UserLocation.EUROPEAN : UserLocation.NOT_EUROPEAN;
            }
        } catch (JSONException | IOException ignored) {
        } finally {
            response.close();
        }
        finish(location);
    }

    private void finish(UserLocation location) {
        ir.tapsell.plus.n_2.a(() -> resolver.onLocation(activity, location));
    }
}
