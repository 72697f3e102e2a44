// Stand-in for Tapsell Plus's own ir.tapsell.plus.l_2 (an obfuscated SDK name): the native-ad manager,
// with the inflater a, the view ids b, the layout id e and the bound views f.
package ir.tapsell.plus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class l_2 {
    public LayoutInflater a;
    public ir.tapsell.plus.a_2 b;
    public int e;
    public a_2 f;

    /** The views of one bound native ad. */
    public static class a_2 {
        public View a;
        public View b;
        public View c;
        public View d;
        public View h;
        public View i;
        public View j;
        public ImageView e;
        public ImageView f;
        public com.google.android.gms.ads.nativead.MediaView g;
    }
}
