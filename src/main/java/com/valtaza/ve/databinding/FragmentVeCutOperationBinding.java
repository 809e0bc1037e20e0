/*
 * Holds the trim panel's clip track and its start and end labels as typed fields.
 * CutOperationFragment loads the video into the track and writes the labels.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.valtaza.ve.R;

/**
 * The clip track and the labels of its range.
 */
public class FragmentVeCutOperationBinding extends ViewDataBinding {
    /**
     * Three ids map to indexes 1 to 3, in the constructor's order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.track_view, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
    }

    /**
     * A scrolling clip track from the bottom track view library, configured by
     * CutOperationFragment.
     */
    public final ScrollClipVideoTrackView trackView;
    public final TextView tvStartTime;
    public final TextView tvEndTime;

    public FragmentVeCutOperationBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, TextView tvStartTime, TextView tvEndTime) {
        // No watched fields, so the count is 0.
        super((Object) bindingComponent, root, 0);
        this.trackView = trackView;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
    }
}
