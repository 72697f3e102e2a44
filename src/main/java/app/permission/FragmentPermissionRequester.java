package app.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentPermissionRequester extends BasePermissionRequester<Fragment> {
    public FragmentPermissionRequester(@NonNull Fragment target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permission) {
        target.requestPermissions(permission, requestCode);
    }
}
