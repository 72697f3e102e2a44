package app.permission;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public final class AppCompatPermissionRequester extends BasePermissionRequester<AppCompatActivity> {
    public AppCompatPermissionRequester(AppCompatActivity target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permission) {
        ActivityCompat.requestPermissions(target, permission, requestCode);
    }
}
