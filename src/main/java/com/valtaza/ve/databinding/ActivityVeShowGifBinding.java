/*
 * Holds the GIF screen's back button and picture view as typed fields, keyed by id in
 * sViewsWithIds.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * The GIF screen: back and the picture.
 */
public class ActivityVeShowGifBinding extends ViewDataBinding {
    /**
     * Two ids map to indexes 1 and 2, in the constructor's order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_gif, 2);
    }

    public final ImageView ivBack;
    public final ImageView ivGif;

    public ActivityVeShowGifBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivGif) {
        // No watched fields, so the count passed is 0.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivGif = ivGif;
    }
}
