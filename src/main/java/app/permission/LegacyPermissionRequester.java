package app.permission;

import androidx.annotation.NonNull;

public final class LegacyPermissionRequester<T> extends PermissionRequester<T> {
    public LegacyPermissionRequester(@NonNull T target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permission) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }
}
