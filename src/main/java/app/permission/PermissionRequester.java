package app.permission;

import androidx.annotation.NonNull;

public abstract class PermissionRequester<T> {
    public T target;

    public PermissionRequester(@NonNull T target) {
        this.target = target;
    }

    public abstract void requestPermissions(int requestCode, @NonNull String... permission);
}
