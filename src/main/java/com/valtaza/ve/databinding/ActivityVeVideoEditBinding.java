/*
 * Binds the library edit screen, whose only typed view is the included title bar. The screen
 * reaches the back, title and next views through topTitle.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * Views of the library edit screen: the included title bar.
 */
public class ActivityVeVideoEditBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two view slots: the root at 0 and the included title bar at 1; setIncludes places that
        // layout inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"layout_ve_top_title"},
                new int[] {1},
                new int[] {R.layout.layout_ve_top_title});
        // Empty because no view other than the include is bound by id.
        sViewsWithIds = new SparseIntArray();
    }

    public final LayoutVeTopTitleBinding topTitle;

    public ActivityVeVideoEditBinding(DataBindingComponent bindingComponent, View root,
            LayoutVeTopTitleBinding topTitle) {
        // The count of 1 matches the single included binding that this binding tracks.
        super((Object) bindingComponent, root, 1);
        this.topTitle = topTitle;
    }
}
