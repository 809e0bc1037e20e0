/*
 * Holds the play fragment's VideoView and the crop frame drawn over it as typed fields, keyed by
 * id.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;
import stark.common.basic.view.CutView;

/**
 * The video and the crop frame over it.
 */
public class FragmentVeVideoPlayBinding extends ViewDataBinding {
    /**
     * video_view maps to index 1 and cut_view to index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cut_view, 2);
    }

    /**
     * The view a play fragment subclass can return from getVideoView.
     */
    public final VideoView videoView;
    public final CutView cutView;

    public FragmentVeVideoPlayBinding(DataBindingComponent bindingComponent, View root, VideoView videoView,
            CutView cutView) {
        super((Object) bindingComponent, root, 0);
        this.videoView = videoView;
        this.cutView = cutView;
    }
}
