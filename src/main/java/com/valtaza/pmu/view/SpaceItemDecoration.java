/*
 * Pads RecyclerView items horizontally by a pixel spacing, so each gap between neighbours equals
 * one spacing.
 */
package com.valtaza.pmu.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * item 间间距 像素
     */
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        int left = spacing;
        int right = spacing;

        // Only position 0 gets left padding: with spacing 10, that is 10 px before the first item
        // and 10 px after every item.
        if (position == 0) {//第一条item
            outRect.left = left;
        }
        outRect.right = right;
    }
}
