// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.requestModels.userExtraInfo.AppInfo: one installed
// app as sent to the Tapsell API (written by Gson).
package ir.tapsell.sdk.models.requestModels.userExtraInfo;

public class AppInfo {
    private final String packageName;
    private final int versionCode;
    private final int state;
    private final long firstInstallTime;
    private final long lastUpdateTime;

    public AppInfo(String packageName, int versionCode, int state, long firstInstallTime, long lastUpdateTime) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.state = state;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
    }
}
