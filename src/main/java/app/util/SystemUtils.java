/*
 * Small helpers for device checks and app launches. They report whether the app is exempt from
 * battery optimisation and whether the device brand is Xiaomi or Redmi, and they start another app
 * from a ConnectSuccessActivity, either by package or by explicit component.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.free.vpn.ui.home.ConnectSuccessActivity;

public final class SystemUtils {

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isBatteryOptimizationIgnored(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Returns false when no PowerManager is available.
        if (powerManager != null) return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        return false;
    }

    public static boolean isXiaomiDevice() {
        String brand = Build.BRAND;
        // A null brand gives false, and both names are matched regardless of case.
        return (brand != null && brand.toLowerCase().equals("xiaomi") || brand != null && brand.equalsIgnoreCase("redmi"));
    }

    public static void launchApp(ConnectSuccessActivity activity, @NonNull String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        activity.startActivity(launchIntent);
    }

    public static void startComponent(ConnectSuccessActivity activity, @NonNull String pkg, @NonNull String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        // FLAG_ACTIVITY_NEW_TASK starts the target component in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
