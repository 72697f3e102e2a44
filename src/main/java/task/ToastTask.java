package task;

import app.util.ToastUtils;

/**
 * Shows a toast that was asked for off the main thread; posted to the main looper by ToastUtils.
 */
public final class ToastTask implements Runnable {
    public final ToastUtils.ToastHolder holder;
    public final String message;
    public final int duration;

    public ToastTask(ToastUtils.ToastHolder holder, String message, int duration) {
        this.holder = holder;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        // On the main looper, showToast takes its main-thread branch.
        ToastUtils.showToast(duration, message);
    }
}
