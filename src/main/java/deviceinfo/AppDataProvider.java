/*
 * Supplies package data from the PackageManager in two forms: the host app's own version name and
 * code, written into a UserExtraInfo, and a list of AppInfo entries for installed packages that
 * are not system apps. Callers reach one shared instance through getInstance. The installed-app
 * list lives on that instance, so it is built by the first getInstalledApps call and reused by
 * later calls as long as it is not empty.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.ar0;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.AppInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppDataProvider {

    /**
     * Set once by getInstance; the Context passed to any later getInstance call is ignored.
     */
    public static AppDataProvider instance;
    public ArrayList<AppInfo> installedApps;
    public Context context;

    /**
     * Creates the instance on first use under the class lock. The second null check inside the
     * lock stops two threads that both saw null from each building an instance.
     */
    public static AppDataProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataProvider.class) {
                if (instance == null) {
                    instance = new AppDataProvider(context);
                }
            }
        }
        return instance;
    }

    public AppDataProvider(Context context) {
        this.context = context;
    }

    public void setAppVersion(UserExtraInfo userExtraInfo) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            userExtraInfo.setAppVersionName(packageInfo.versionName);
            userExtraInfo.setAppVersionCode(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the host package cannot be found, the version fields stay unset and the exception
            // is passed to ar0.d.
            String message = e.getMessage();
            ar0.d(false, 6, ar0.l("AppDataProvider"), message, e);
        }
    }

    public List<AppInfo> getInstalledApps() {
        if (installedApps == null) {
            installedApps = new ArrayList<>();
        }
        // A non-empty list is returned as it stands, so packages installed later are not picked
        // up; an empty result is rebuilt on every call.
        if (installedApps.size() > 0) {
            return installedApps;
        }
        List<ApplicationInfo> packagesInfo = null;
        try {
            packagesInfo = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        } catch (Exception ignored) {
        }
        // Any exception from getInstalledApplications leaves packagesInfo null, and the
        // still-empty list is returned.
        if (packagesInfo == null) return installedApps;
        for (ApplicationInfo packageInfo : packagesInfo) {
            // A package counts as a system app if either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is
            // set, so preinstalled apps that received updates are also skipped.
            boolean appIsSystemApp = (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            if (!appIsSystemApp) {
                String packageName = packageInfo.packageName;
                AppInfo appInfo;
                try {
                    PackageInfo installedPackage = context.getPackageManager().getPackageInfo(packageName, 0);
                    appInfo = new AppInfo(packageName, installedPackage.versionCode, 0, installedPackage.firstInstallTime,
                            installedPackage.lastUpdateTime);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that vanishes between listing and lookup is still added, with
                    // version 0, -1 in the third slot and zero install and update times.
                    ar0.c("AppDataProvider", e);
                    appInfo = new AppInfo(packageName, 0, -1, 0L, 0L);
                }
                installedApps.add(appInfo);
            }
        }
        return installedApps;
    }
}
