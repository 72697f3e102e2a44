package app.util;

import android.widget.Toast;

public final class AppNotFoundRunnable implements Runnable {
    @Override
    public void run() {
        ToastUtils.showToast(Toast.LENGTH_SHORT, "There is no application that support this action");
    }
}
