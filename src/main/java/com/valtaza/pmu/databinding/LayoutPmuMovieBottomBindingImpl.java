/*
 * Binding for the bottom bar layout whose root is a MovieBottomView; it binds no values and keeps
 * only a dirty flag for rebind checks.
 */
package com.valtaza.pmu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.pmu.view.MovieBottomView;

public class LayoutPmuMovieBottomBindingImpl extends LayoutPmuMovieBottomBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each of the three actions has a container and a label, paired in slots 1 to 6.
        sViewsWithIds.put(com.valtaza.pmu.R.id.ll_filter, 1);
        sViewsWithIds.put(com.valtaza.pmu.R.id.tv_filter, 2);
        sViewsWithIds.put(com.valtaza.pmu.R.id.ll_transfer, 3);
        sViewsWithIds.put(com.valtaza.pmu.R.id.tv_transfer, 4);
        sViewsWithIds.put(com.valtaza.pmu.R.id.ll_music, 5);
        sViewsWithIds.put(com.valtaza.pmu.R.id.tv_music, 6);
    }

    public LayoutPmuMovieBottomBindingImpl(DataBindingComponent bindingComponent, View root, MovieBottomView movieBottomView) {
        super(bindingComponent, root, movieBottomView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks the layout stale, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means no change notification ever marks this binding
        // dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        // Clearing the flag is all executing does; hasPendingBindings reads false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
