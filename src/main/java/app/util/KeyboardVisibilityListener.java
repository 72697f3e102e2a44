package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View rootView;
    public KeyboardCallback callback;
    public int lastHeight = 0;

    public KeyboardVisibilityListener(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void addOnKeyboardShowListener(KeyboardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);

        int height = rect.height();

        if (lastHeight == 0) {
            lastHeight = height;
        } else {
            if (lastHeight == height) {
                return;
            }

            if ((lastHeight - height) > 200) {
                lastHeight = height;
                if (callback != null) {
                    callback.onKeyboardShown();
                }
            } else if ((height - lastHeight) > 200) {
                lastHeight = height;
                if (callback != null) {
                    callback.onKeyboardHidden();
                }
            }
        }
    }

    public interface KeyboardCallback {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
