// Stand-in for TopOn (AnyThink) com.anythink.basead.ui.PlayerView, the SDK's own video player view.
// The tree only reaches its static A(PlayerView) from a shared Runnable; the stand-in plays nothing.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }

    public static void A(PlayerView view) {
    }
}
