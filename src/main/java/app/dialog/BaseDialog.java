/*
 * Base dialog: the FragmentActivity constructor applies the app's dialog_style theme, while the
 * plain Context constructor keeps the default dialog theme.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.firebee.secure.vpn.R;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull FragmentActivity activity) {
        super(activity, R.style.dialog_style);
    }

}
