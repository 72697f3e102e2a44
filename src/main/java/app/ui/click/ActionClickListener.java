package app.ui.click;

import android.view.View;

import com.free.vpn.ui.setting.ProtocolsActivity;
import com.google.android.material.textfield.l_2;

/**
 * Type 0 needs a ProtocolsActivity target. Any other type casts target to l_2, so a mismatched
 * pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which action runs on click: 0 for the protocols screen, otherwise the text field target.
    public final int type;

    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProtocolsActivity.closeClick((ProtocolsActivity) this.target, view);
                return;
            default:
                ((l_2) this.target).u();
                return;
        }
    }
}
