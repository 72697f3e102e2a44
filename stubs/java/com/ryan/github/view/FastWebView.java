// Stand-in for FastWebView (com.ryan.github.view, served only by JitPack): a WebView whose cache mode is
// set through FastCacheMode.
package com.ryan.github.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ryan.github.view.config.FastCacheMode;

public class FastWebView extends WebView {
    public FastWebView(Context context) {
        super(context);
    }

    public FastWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FORCE loads from the cache whenever a cached copy exists, else from the network. */
    public void setCacheMode(FastCacheMode mode) {
        if (mode == FastCacheMode.FORCE) {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }
}
