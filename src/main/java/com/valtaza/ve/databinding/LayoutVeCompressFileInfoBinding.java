/*
 * Holds one compress info row: its title, dimensions and size texts. The compress panel includes
 * this row twice, for the original and for the result.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * One info row of the compress panel: title, dimensions and file size.
 */
public class LayoutVeCompressFileInfoBinding extends ViewDataBinding {
    /**
     * Three ids map to indexes 1 to 3, in the constructor's order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_title, 1);
        sViewsWithIds.put(R.id.tv_info_dimension, 2);
        sViewsWithIds.put(R.id.tv_info_value, 3);
    }

    public final TextView titleText;
    public final TextView dimensionText;
    /**
     * Bound to tv_info_value; CompressOperationFragment writes the estimated result size here.
     */
    public final TextView fileSizeText;

    public LayoutVeCompressFileInfoBinding(DataBindingComponent bindingComponent, View root,
            TextView titleText, TextView dimensionText, TextView fileSizeText) {
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.dimensionText = dimensionText;
        this.fileSizeText = fileSizeText;
    }
}
