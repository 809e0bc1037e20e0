/*
 * Binding for the video player fragment layout whose only tracked view is the JzvdStd player; it
 * binds no values and tracks just a dirty flag.
 */
package com.valtaza.video.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

public class FragmentVpVideoPlayerBindingImpl extends FragmentVpVideoPlayerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The player view takes slot 1.
        sViewsWithIds.put(com.valtaza.video.player.R.id.jz_video_player, 1);
    }

    public FragmentVpVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, JzvdStd jzvdStd) {
        super(bindingComponent, root, jzvdStd);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the layout stale; requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // No fields are observed, so only invalidateAll ever sets the flag.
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
