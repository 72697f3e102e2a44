// Stand-in for the Tapsell SDK ir.tapsell.sdk.nativeads.views.RateStarView: the SDK's rating view in
// native-ad layouts. A plain View.
package ir.tapsell.sdk.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RateStarView extends View {
    public RateStarView(Context context) {
        super(context);
    }

    public RateStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
