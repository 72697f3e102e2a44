/*
 * Lazily created singleton that delays ad loads for each zone. sendEvent stamps the event
 * parameters and schedules a load with request type 3. scheduleLoad reads the current settings,
 * picks a delay from the zone's batch bounds, and posts an AdLoadTask with that delay.
 */
package ads.scheduler;

import java.util.HashMap;
import java.util.Random;

import ads.app.AppContext;
import settings.SettingsConfig;
import settings.SettingsManager;
import ads.zone.Batch;

import org.json.JSONObject;

public final class AdScheduler {
    public static AdScheduler instance;
    /**
     * Read by AdLoadTask under boxed event codes. It may be null, and AdLoadTask checks for that.
     */
    public HashMap pendingTasks;

    public static AdScheduler getInstance() {
        if (instance == null) {
            instance = new AdScheduler();
        }
        return instance;
    }

    public final void sendEvent(String zoneId, String moduleType, JSONObject requestParams, JSONObject eventParams) {
        try {
            eventParams.put("sdk_time", System.currentTimeMillis());
            eventParams.put("type", 17);
            eventParams.put("setting_id", moduleType);
        } catch (Throwable ignore) {
        }
        scheduleLoad(requestParams, eventParams, zoneId, 3);
    }

    /**
     * With no settings loaded, nothing is scheduled and the call is silently dropped.
     */
    public final synchronized void scheduleLoad(JSONObject requestParams, JSONObject eventParams, String zoneId, int requestType) {
        int period = 5000;
        SettingsConfig config = SettingsManager.getInstance(AppContext.getInstance().context).getConfig();

        if (config == null) {
            return;
        }

        Batch batch = config.batches.get(zoneId);

        if (batch != null) {
            // count is the lower bound and index the upper. Example: count 1000 and index 3000
            // give 1000 plus nextInt(2000), so 1000 to 2999. A zone with no batch keeps 5000.
            int minPeriod = batch.count, maxPeriod = batch.index;
            if (minPeriod != 0 || maxPeriod != 0) {
                period = minPeriod;

                // Random delay between the lower and the upper bound
                if (minPeriod != maxPeriod) {
                    // An upper bound below the lower one makes max negative, and nextInt then
                    // throws IllegalArgumentException.
                    int max = maxPeriod - period;
                    int random = new Random().nextInt(max);
                    period += random;
                }
            } else {
                period = 0;
            }
        }

        AppContext appContext = AppContext.getInstance();
        AdLoadTask task = new AdLoadTask(this, zoneId, requestParams, eventParams, requestType);
        appContext.handler.postDelayed(task, period);
    }
}
