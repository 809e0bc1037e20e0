/*
 * Binding for the video player activity layout that binds no values; it keeps only a dirty flag
 * and a table of view id slots.
 */
package com.valtaza.video.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

public class ActivityVpVideoPlayerBindingImpl extends ActivityVpVideoPlayerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six view ids take slots 1 to 6 in the order listed.
        sViewsWithIds.put(com.valtaza.video.player.R.id.title_bar, 1);
        sViewsWithIds.put(com.valtaza.video.player.R.id.fl_fragment, 2);
        sViewsWithIds.put(com.valtaza.video.player.R.id.rl_bottom, 3);
        sViewsWithIds.put(com.valtaza.video.player.R.id.mc_more, 4);
        sViewsWithIds.put(com.valtaza.video.player.R.id.btn_start_pic_p, 5);
        sViewsWithIds.put(com.valtaza.video.player.R.id.rl_pic, 6);
    }

    /**
     * The two buttons, two relative layouts and title bar are passed to the superclass in this
     * order, and its signature decides which field each fills.
     */
    public ActivityVpVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Button button, Button button2,
            RelativeLayout layout, RelativeLayout layout2, TitleBar titleBar) {
        super(bindingComponent, root, button, button2, layout, layout2, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks the layout stale, and requestRebind schedules executeBindings
                // to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // Clearing is the whole bind step, so pending reads false right after.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
