package app.ui.click;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.free.vpn.ui.setting.ProtocolsActivity;

/**
 * Type 0 needs a ProtocolsActivity target. Any other type casts target to AutoCompleteTextView, so
 * a mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which action runs on click: 0 closes the protocols screen, otherwise the text field's
    // dropdown is shown or hidden.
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
                ((ProtocolsActivity) this.target).finish();
                return;
            default:
                AutoCompleteTextView field = (AutoCompleteTextView) this.target;
                if (field.isPopupShowing()) {
                    field.dismissDropDown();
                } else {
                    field.requestFocus();
                    field.showDropDown();
                }
                return;
        }
    }
}
