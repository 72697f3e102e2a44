/*
 * Shows toasts through one shared Toast object, so a new message replaces the text and duration of
 * the current one instead of queuing another. Calls made off the main thread go to a ToastTask on
 * the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.free.vpn.App;

import task.ToastTask;

public final class ToastUtils {

    public static final ToastHolder holder = new ToastHolder();

    public static final class ToastHolder {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        public static volatile Toast toast = null;
    }

    public static void showToast(int duration, String message) {
        if (message == null) return;
        final ToastHolder holder = ToastUtils.holder;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (ToastHolder.toast == null) {
                // The shared toast is built on the main thread the first time it is needed, with
                // empty text; setText below supplies the real message.
                ToastHolder.toast = Toast.makeText(App.context, "", Toast.LENGTH_SHORT);
            }
            ToastHolder.toast.setText(message);
            ToastHolder.toast.setDuration(duration);
            ToastHolder.toast.show();
        } else {
            // Off the main thread the toast is posted to the main looper
            holder.mainHandler.post(new ToastTask(holder, message, duration));
        }
    }
}
