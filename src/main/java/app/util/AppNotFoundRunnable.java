package app.util;

public final class AppNotFoundRunnable implements Runnable {
    @Override
    public void run() {
        ToastUtils.showToast(0, "There is no application that support this action");
    }
}
