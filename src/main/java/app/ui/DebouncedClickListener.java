/*
 * Wraps a click action so it runs only when enough time has passed since the last accepted click.
 * The last-click time lives in a static field on ViewUtils, so all these listeners share one
 * debounce window.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long delayMillis;
    public final Function1 action;

    public DebouncedClickListener(long delayMillis, Function1 action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {

        long delayMillis = this.delayMillis;
        Function1 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        long currentTime = System.currentTimeMillis();

        // Zero means no click has been accepted yet. With a 500 ms delay and the last click at
        // 1000, a click at 1300 is dropped and one at 1500 runs.
        if (ViewUtils.lastClickTime == 0L || currentTime - ViewUtils.lastClickTime >= delayMillis) {
            ViewUtils.lastClickTime = currentTime;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            action.invoke(view);
        }
    }
}
