/*
 * Click listener whose type picks the action: 0 toggles the kill switch on a SettingActivity, and
 * any other value runs the login screen's close handler.
 */
package app.ui.click;

import android.view.View;

import com.free.vpn.base.BaseActivity;
import com.free.vpn.ui.setting.SettingActivity;
import com.free.vpn.ui.user.LoginActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;

    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity activity = this.activity;
        // Each branch casts the stored activity, so an activity of the wrong class for its type
        // throws ClassCastException on click.
        switch (type) {
            case 0:
                ((SettingActivity) activity).onKillSwitchToggle(view);
                return;
            default:
                LoginActivity.Companion.onCloseClick((LoginActivity) activity, view);
                return;
        }
    }
}
