/*
 * Copies screen density, configured orientation, current display rotation and default-display size
 * from the Context into a UserExtraInfo. ExtraInfoCollector calls it on both its reduced and its
 * full path.
 */
package deviceinfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

public final class ScreenInfoCollector {

    public static void fillScreenInfo(Context context, UserExtraInfo userExtraInfo) {
        Resources resources = context.getResources();
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        userExtraInfo.setScreenDensity(displayMetrics.density);
        userExtraInfo.setScreenOrientation(resources.getConfiguration().orientation);
        userExtraInfo.setScreenRealTimeOrientation(display.getRotation());
        Point point = new Point();
        // getSize gives the size available to the app, which can exclude system decorations, so it
        // may be smaller than the physical resolution.
        display.getSize(point);
        userExtraInfo.setScreenHeight(point.y);
        userExtraInfo.setScreenWidth(point.x);
    }
}
