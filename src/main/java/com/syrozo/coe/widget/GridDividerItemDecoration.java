/*
 * Decorates a grid RecyclerView in two passes. getItemOffsets reserves a gap to the right of and
 * below each cell, and onDraw paints the divider drawable into those gaps. Both passes use the
 * same last-row and last-column tests, worked out from adapter position and span count, so the
 * painted lines match the reserved space.
 */
package com.syrozo.coe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines for a RecyclerView laid out by a GridLayoutManager: the drawable is drawn below
 * every row but the last and right of every column but the last. A drawable without its own
 * size (e.g. a plain shape) is drawn 1px thick.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mHeight;
    private final int mWidth;

    public GridDividerItemDecoration(Context context, @DrawableRes int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Falls back to 1px when the drawable is missing or reports no size of its own. The same
        // values set both the reserved gap and the drawn thickness.
        mHeight = mDivider != null && mDivider.getIntrinsicHeight() > 0 ? mDivider.getIntrinsicHeight() : 1;
        mWidth = mDivider != null && mDivider.getIntrinsicWidth() > 0 ? mDivider.getIntrinsicWidth() : 1;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every item is in the last column and
        // only horizontal lines appear.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Decides by position alone: with 3 spans, positions 2, 5 and 8 are the last column.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // The row count is rounded up. 7 items in 3 spans give (7+2)/3 = 3 rows, so only position
        // 6, in row 2, gets no bottom gap.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // The item count comes from the layout state, the same source onDraw uses, so both passes
        // agree on which row is last.
        int itemCount = state.getItemCount();
        outRect.set(0, 0,
                isLastColumn(position, spanCount) ? 0 : mWidth,
                isLastRow(position, spanCount, itemCount) ? 0 : mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip as in getItemOffsets; such a view has no reserved gap to paint.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastRow(position, spanCount, itemCount)) {
                // The horizontal line extends mWidth past the cell's right edge, so it also fills
                // the corner where it meets the vertical line.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin + mWidth, top + mHeight);
                mDivider.draw(c);
            }
            if (!isLastColumn(position, spanCount)) {
                int left = child.getRight() + params.rightMargin;
                // The vertical line covers the cell's height including its top and bottom margins.
                mDivider.setBounds(left, child.getTop() - params.topMargin,
                        left + mWidth, child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }
}
