/*
 * Enlarges a view's tappable area by giving its parent a TouchDelegate whose rectangle is the
 * view's hit rect grown on all four sides. As a Runnable, it can be posted to run after layout,
 * when the hit rect holds real bounds.
 */
package app.ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchAreaExpander implements Runnable {
    public final int paddingPx;
    public final View targetView;
    public final View parentView;

    public TouchAreaExpander(AppCompatImageView targetView, View parentView) {
        this.targetView = targetView;
        // Fixed at 12 pixels, not density-scaled and not set by any argument.
        this.paddingPx = 12;
        this.parentView = parentView;
    }

    @Override
    public final void run() {
        View targetView = this.targetView;
        int touchDelegatePaddingPx = this.paddingPx;
        View parentView = this.parentView;
        Intrinsics.checkNotNullParameter(targetView, "$this_expendTouchArea");
        Intrinsics.checkNotNullParameter(parentView, "$parentView");

        Rect touchDelegateBounds = new Rect();
        // getHitRect gives bounds in the target's parent coordinates, so parentView must be the
        // target's direct parent for the rectangle to line up.
        targetView.getHitRect(touchDelegateBounds);
        // Each side moves out by the padding. A hit rect of (10,20,60,70) becomes (-2,8,72,82).
        touchDelegateBounds.left -= touchDelegatePaddingPx;
        touchDelegateBounds.top -= touchDelegatePaddingPx;
        touchDelegateBounds.right += touchDelegatePaddingPx;
        touchDelegateBounds.bottom += touchDelegatePaddingPx;
        // A view holds a single TouchDelegate, so this replaces any delegate the parent already
        // had.
        parentView.setTouchDelegate(new TouchDelegate(touchDelegateBounds, targetView));
    }
}
