// Stand-in for Firebase Cloud Messaging's proxy notification setup, as androidx.room.n_2 runs it.
// Delegating notifications to Play services isn't possible here, so whether delegation is enabled
// changes nothing: the task records that the setup ran (the flag n_2 checks, so it runs once) and
// completes the caller's task.
package notifications;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationTask implements Runnable {
    private final Context context;
    private final TaskCompletionSource<Void> source;

    public ProxyNotificationTask(Context context, boolean delegationEnabled, TaskCompletionSource<Void> source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true)
                .apply();
        source.trySetResult(null);
    }
}
