/*
 * Base view for looping loading animations: a linear ValueAnimator drives a progress value between
 * 0 and 100. Each update stores that value and invalidates the view, and onDraw passes it to the
 * subclass's drawFrame scaled to 0..1. The animator starts when the view attaches to a window and
 * is ended on detach. Subclasses implement drawFrame and do not handle timing themselves.
 */
package com.free.vpn.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class AbsLoading extends View {
    public long animationTime = 1500L;
    public ValueAnimator animator;
    // 0~100
    public float progress = DEFAULT_STATE;
    public static final int DEFAULT_STATE = 0;
    public AbsLoading(Context context) {
        super(context);
        initAnimator();
    }
    public final void initAnimator() {
        // ValueAnimator spaces the ten values evenly over nine intervals. At 1500 ms each interval
        // lasts about 167 ms, so the value rises, falls, rises, falls and rises over roughly the
        // first 833 ms, then holds at 100 for the last 667 ms of each cycle.
        animator = ValueAnimator.ofFloat(0f,100f,0f, 100f,0f,100f,100f,100f,100f,100f);
        animator.setDuration(animationTime);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onProgressChange);
    }

    private void onProgressChange(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() stops the infinite repeat; the next onAttachedToWindow starts the animator again
        // from the first keyframe.
        animator.end();
    }

    public abstract void drawFrame(Canvas canvas, float per);

    @Override
    public final void onDraw(Canvas canvas) {
        drawFrame(canvas, progress / 100);
    }

    public int getFrameSize() {
        return 1;
    }

    /**
     * Updates the already-built animator, so the keyframe spacing scales with it. At 3000 ms each
     * of the nine intervals lasts about 333 ms.
     */
    public void setAnimationTime(long time) {
        animationTime = time;
        animator.setDuration(animationTime);
    }
    public AbsLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public AbsLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

}
