/*
 * Click listener whose type picks a navigation: 0 opens the language setting on a SettingActivity,
 * and any other value opens the privacy page from a LoginActivity.
 */
package app.ui.click;

import android.view.View;

import com.free.vpn.base.BaseActivity;
import com.free.vpn.ui.setting.SettingActivity;
import com.free.vpn.ui.user.LoginActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int type;

    public final BaseActivity activity;

    public NavClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity activity = this.activity;
        // Each branch casts the stored activity, so pairing a type with the other screen's
        // activity throws ClassCastException when clicked.
        switch (type) {
            case 0:
                ((SettingActivity) activity).openLanguage(view);
                return;
            default:
                LoginActivity.Companion.openPrivacyPage((LoginActivity) activity, view);
                return;
        }
    }
}
