/*
 * Holds the audio extract panel's format grid and the text of the chosen format, keyed by id in
 * sViewsWithIds.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.ve.R;

/**
 * The format grid and the chosen format's text.
 */
public class FragmentVeExtractAudioOperationBinding extends ViewDataBinding {
    /**
     * recycler_view maps to index 1 and tv_format to index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_format, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView tvFormat;

    public FragmentVeExtractAudioOperationBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, TextView tvFormat) {
        // No watched fields, so the count passed on is 0.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tvFormat = tvFormat;
    }
}
