package app.permission;

import androidx.annotation.NonNull;

public abstract class BasePermissionRequester<T> extends PermissionRequester<T> {
    public BasePermissionRequester(@NonNull T target) {
        super(target);
    }
}
