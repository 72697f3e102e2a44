/*
 * Spaces the items of a grid with span columns. Every row except the first gets verticalSpace
 * above it, and horizontalSpace is split between neighbouring columns according to each item's
 * column, position % span.
 */
package com.free.vpn.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpace;
    private int horizontalSpace;
    private int span;

    public SpaceItemDecoration(int verticalSpace, int horizontalSpace, int span) {
        // Arguments are given in dp and stored as pixels.
        this.verticalSpace = SizeUtils.dp2px(verticalSpace);
        this.horizontalSpace = SizeUtils.dp2px(horizontalSpace);
        this.span = span;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = verticalSpace;
        int position = parent.getChildLayoutPosition(view);
        // With span 3 and 16 px, column 0 gets right 8, column 2 gets left 8, and column 1 gets
        // both, so each gap between columns totals 16. With span 1, every item is column 0 and
        // gets only a right offset.
        if (position % span == 0) {
            outRect.right = horizontalSpace / 2;
        } else if (position % span == span - 1) {
            outRect.left = horizontalSpace / 2;
        } else {
            outRect.left = horizontalSpace / 2;
            outRect.right = horizontalSpace / 2;
        }
        if (position < span) {
            outRect.top = 0;
        }
    }
}
