/*
 * Contract for a view that loads, shows and closes an ad of type T, with fullscreen and background
 * setters and a set of layout option flags.
 */
package app.ad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface AdDisplayView<T> extends o1.a_2 {

    enum AdOption {
        hideCloseBtn,
        alwayShowBackBtn,
        alwayShowMediaView,
        fixedSize,
        hideBackBtn,
        hideTopMoreBtn
    }

    void show(T ad, WeakReference<Context> activity, boolean isRedirectToNative);

    void load();

    View getView();

    void close();

    void setFullscreen(boolean isRedirectToNative);

    void setBackground(Drawable drawable);

}
