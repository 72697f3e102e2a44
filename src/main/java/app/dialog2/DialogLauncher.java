/*
 * Shows a dialog fragment tagged "dialog" on the activity, first removing any fragment that
 * already holds that tag within the same transaction, so a repeat call replaces the old dialog
 * instead of stacking a second one.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import ir.tapsell.plus.f_2;
import ir.tapsell.plus.g_2;

public final class DialogLauncher {
    public final WaterfallStore callback;
    public final Activity activity;

    public DialogLauncher(Activity activity, WaterfallStore callback) {
        this.callback = callback;
        this.activity = activity;
    }

    public final void show() {
        final FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        final Fragment prevFragment = activity.getFragmentManager().findFragmentByTag("dialog");
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment);
        }
        // Recording the transaction on the back stack lets a back press reverse both the removal
        // and the add.
        fragmentTransaction.addToBackStack(null);
        final f_2 newFragment = new f_2();
        newFragment.show(fragmentTransaction, "dialog");
        newFragment.x = new g_2() {
        };
    }
}
