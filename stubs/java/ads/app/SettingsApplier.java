// Stand-in for the ad SDK's settings applier (ads.app.SettingsApplier): makes the given settings the
// ones in force, which SettingsManager.getConfig() then returns.
package ads.app;

import settings.SettingsConfig;
import settings.SettingsManager;

public final class SettingsApplier implements Runnable {
    public final AppContext appContext;
    public final SettingsConfig config;

    public SettingsApplier(AppContext appContext, SettingsConfig config) {
        this.appContext = appContext;
        this.config = config;
    }

    @Override
    public void run() {
        SettingsManager.getInstance(appContext.context).config = config;
    }
}
