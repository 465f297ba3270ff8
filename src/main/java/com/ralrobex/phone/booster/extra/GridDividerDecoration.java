package com.ralrobex.phone.booster.extra;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of the given width (in dp) between grid cells and none at the outer edges, for any
 * span count of the grid's layout manager.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerPx;

    public GridDividerDecoration(Context context, int dividerDp) {
        this.dividerPx = Math.round(dividerDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        outRect.left = column * dividerPx / spanCount;
        outRect.right = dividerPx - (column + 1) * dividerPx / spanCount;
        if (position >= spanCount) {
            outRect.top = dividerPx;
        }
    }
}
