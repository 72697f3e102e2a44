// Stand-in for TopOn (AnyThink) com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView, the
// SDK's web view for ad templates. A plain WebView.
package com.anythink.expressad.atsignalcommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {
    public WindVaneWebView(Context context) {
        super(context);
    }
}
