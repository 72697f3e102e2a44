/*
 * Arranges the first two children in a row, measuring the second child before the first. The first
 * child's width depends on the second child's measured width and start margin. The row's height is
 * the taller child's height, and each child is centred on that middle line. Both methods read
 * child 0 and child 1 directly and cast the second child's parameters to
 * LinearLayout.LayoutParams, so they need both children with those parameters.
 */
package com.free.vpn.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 自定义线性布局 LinearLayout (只支持两个子控件)
 * 第二个子控件按自身大小测量，第一个子控件使用剩余宽度，两者垂直居中
 **/
public class PaddingRightLayout extends LinearLayout {
    public PaddingRightLayout(Context context) {
        super(context);
    }

    public PaddingRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaddingRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        int height = getMeasuredHeight();
        // Vertical centring example: a row 48 high and a child 20 high give a middle of 24 and a
        // child spanning 14 to 34.
        int height1 = height / 2;

        View child1 = this.getChildAt(0);
        int height2 = child1.getMeasuredHeight() / 2;

        // The first child starts at x = 0, and its own margins are not applied.
        child1.layout(0, height1 - height2, child1.getMeasuredWidth(), height1 + height2);

        View child2 = this.getChildAt(1);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) child2.getLayoutParams();
        int left2 = layoutParams2.getMarginStart();
        // 第二个子控件的左边界
        int right2 = left2 + child1.getMeasuredWidth();

        int height3 = child2.getMeasuredHeight() / 2;
        child2.layout(right2, height1 - height3, right2 + child2.getMeasuredWidth(), height1 + height3);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        View child2 = this.getChildAt(1);
        // The second child is measured first because the first child's available width is derived
        // from its result.
        child2.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) child2.getLayoutParams();
        // 偏移距离
        int left2 = layoutParams2.getMarginStart();

        View child1 = this.getChildAt(0);
        // Example: width 300, a second child measured at 80 and a start margin of 16 leave the
        // first child at most 204.
        int width1 = width - child2.getMeasuredWidth() - left2;
        child1.measure(MeasureSpec.makeMeasureSpec(width1, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));

        // 取最大者为 height
        int heightTemp = Math.max(child1.getMeasuredHeight(), child2.getMeasuredHeight());

        // The width is taken from the spec whatever its mode, so the row always reports the full
        // width it was offered.
        setMeasuredDimension(width, heightTemp);
    }
}
