/*
 * Holds the title bar's back, title and next views. BaseVideoEditActivity wires them up through
 * its topTitle field.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * The title bar: back, title and next.
 */
public class LayoutVeTopTitleBinding extends ViewDataBinding {
    /**
     * Three ids map to indexes 1 to 3, in the constructor's order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_bar_next, 3);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    /**
     * Bound to tv_title_bar_next; BaseVideoEditActivity makes a click here run editVideo.
     */
    public final TextView tvNext;

    public LayoutVeTopTitleBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvTitle, TextView tvNext) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvNext = tvNext;
    }
}
