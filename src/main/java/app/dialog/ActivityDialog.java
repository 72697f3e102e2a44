/*
 * Dialog whose show and dismiss do nothing once the host activity is finishing or destroyed, and
 * which gives each shown window a transparent background.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public class ActivityDialog<VB extends ViewBinding> extends ViewBindingDialog<VB> {

    /**
     * Both constructors store their argument here; show and dismiss cast it to Activity, so a
     * non-Activity context makes them throw ClassCastException.
     */
    public Context host;

    public ActivityDialog(@NonNull Context context) {
        super(context);
        host = context;

    }

    @Override
    @NonNull
    public final LayoutInflater getLayoutInflater() {
        // Inflates from the dialog's own context, which is the inflater ViewBindingDialog hands to
        // the binding.
        return LayoutInflater.from(getContext());
    }

    @Override
    public void show() {

        if (((Activity) host).isFinishing()
                || ((Activity) host).isDestroyed()) {
            return;
        }

        super.show();

        Window window = getWindow();
        if(window == null) {
            return;
        }

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(window.getAttributes());

    }

    @Override
    public final void dismiss() {
        if (((Activity) host).isFinishing()
                || ((Activity) host).isDestroyed()) {
            return;
        }
        super.dismiss();
    }

    public ActivityDialog(@NonNull FragmentActivity activity) {
        super(activity);
        host = activity;
    }

}
