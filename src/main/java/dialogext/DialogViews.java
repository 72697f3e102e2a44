package dialogext;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * A layout set as a dialog's content (material-dialogs' customView), and that content read back.
 */
public final class DialogViews {

    /**
     * defaultsMask tells which of customView's arguments keep their defaults; the ones given here
     * are the layout and the padding flag.
     */
    public static MaterialDialog attach(MaterialDialog dialog, @LayoutRes int viewRes, boolean noVerticalPadding, int defaultsMask) {
        return DialogCustomViewExtKt.customView(dialog, viewRes, null, false, noVerticalPadding, false, false);
    }

    public static View contentOf(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }
}
