package app.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public final class ActivityPermissionRequester extends PermissionRequester<Activity> {

    public ActivityPermissionRequester(Activity target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permission) {
        ActivityCompat.requestPermissions(target, permission, requestCode);
    }
}
