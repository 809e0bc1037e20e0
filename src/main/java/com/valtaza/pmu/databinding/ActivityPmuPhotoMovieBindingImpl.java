/*
 * Binding for the photo movie activity layout that binds no values; it only keeps a dirty flag to
 * answer rebind requests and records which view ids take which binding slots.
 */
package com.valtaza.pmu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

public class ActivityPmuPhotoMovieBindingImpl extends ActivityPmuPhotoMovieBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title bar takes slot 1 and the fragment container slot 2.
        sViewsWithIds.put(com.valtaza.pmu.R.id.title_bar, 1);
        sViewsWithIds.put(com.valtaza.pmu.R.id.fl_fragment, 2);
    }

    public ActivityPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root, TitleBar titleBar) {
        super(bindingComponent, root, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the layout stale until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; it is read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
