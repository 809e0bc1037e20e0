/*
 * Holds the filter panel's one bound view, the list of filters, which FilterOperationFragment
 * fills.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.ve.R;

/**
 * The row of filters.
 */
public class FragmentVeFilterOperationBinding extends ViewDataBinding {
    /**
     * A single id at index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public FragmentVeFilterOperationBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
