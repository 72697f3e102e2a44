/*
 * Runs one deferred single-argument action chosen by kind: starting a worker, sending an ad error
 * to every registered reward-video listener, calling a static bridge on HomeV2Activity or
 * WatchAdActivity, or writing a StoredStringList into SharedPreferences. Each branch casts target
 * unchecked, so the caller must pair the kind with the matching object type.
 */
package task;

import android.content.SharedPreferences;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.free.vpn.ui.home.HomeV2Activity;
import com.free.vpn.ui.reward.WatchAdActivity;

import app.ads.RewardVideoManager;

import prefs.StoredStringList;

/**
 * 0 ConstraintTrackingWorker
 * 1 listener
 * 2 HomeV2Activity
 * 3 WatchAdActivity
 * other StoredStringList
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ConstraintTrackingWorker) target).startWork();
                break;

            case 1:
                AdError error = (AdError) target;
                // Null values in listenerMap are skipped, and every non-null listener receives the
                // same error object.
                for (ATRewardVideoListener listener2 : RewardVideoManager.listenerMap.values()) {
                    if (listener2 != null) listener2.onRewardedVideoAdFailed(error);
                }
                break;
            case 2:
                HomeV2Activity.startPayServiceNowBridge((HomeV2Activity) target);
                break;
            case 3:
                WatchAdActivity.showAdLoading((WatchAdActivity) target);
                break;


            // Any kind outside 0 to 3 takes this branch, just as ParamTaskRunnable's default
            // catches every unlisted kind.
            default:
                StoredStringList store = (StoredStringList) target;
                // Holding the lock on the values list keeps other code that locks the same list
                // from changing it while it is being joined.
                synchronized (store.values) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    String key = store.key;
                    StringBuilder builder = new StringBuilder();
                    // Every item is followed by the separator, including the last one: values a
                    // and b with separator "," store "a,b,". An empty list stores an empty string.
                    for (String item : store.values) {
                        builder.append(item);
                        builder.append(store.separator);
                    }
                    // commit writes synchronously, while the lock on values is still held; its
                    // boolean result is not read.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
        }
    }
}
