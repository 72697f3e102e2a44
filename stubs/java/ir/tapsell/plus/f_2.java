// Stand-in for Tapsell Plus's own ir.tapsell.plus.f_2 (an obfuscated SDK name): the SDK's dialog
// fragment, with its callback x. A plain DialogFragment.
package ir.tapsell.plus;

import android.app.DialogFragment;

public class f_2 extends DialogFragment {
    public g_2 x;
}
