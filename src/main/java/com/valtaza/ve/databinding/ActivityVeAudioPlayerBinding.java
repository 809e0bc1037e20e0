/*
 * Holds the audio player layout's views as typed final fields, so screen code reaches them without
 * lookups. sViewsWithIds pairs each layout id with its index among the bound views.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * The audio player: back, name, play, rename and save.
 */
public class ActivityVeAudioPlayerBinding extends ViewDataBinding {
    /**
     * Each of the five ids maps to its own index from 1 to 5, in the order the constructor takes
     * the views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.tv_rename, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }

    public final ImageView ivBack;
    public final TextView tvName;
    public final ImageView ivPlay;
    public final TextView tvRename;
    public final TextView tvSave;

    public ActivityVeAudioPlayerBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvName, ImageView ivPlay, TextView tvRename, TextView tvSave) {
        // The 0 passed on is the number of fields this binding watches for changes; this layout
        // watches none.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.ivPlay = ivPlay;
        this.tvRename = tvRename;
        this.tvSave = tvSave;
    }
}
