// Stand-in for the ad SDK's follow-up task (ads.app.AdEventTask) that uploads the events it has
// stored; this stand-in stores no events, so a run has nothing to upload.
package ads.app;

import android.content.Context;

public final class AdEventTask implements Runnable {
    public final AppContext appContext;
    public final Context context;

    public AdEventTask(AppContext appContext, Context context) {
        this.appContext = appContext;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
