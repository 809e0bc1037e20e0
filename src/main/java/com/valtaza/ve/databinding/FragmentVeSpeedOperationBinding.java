/*
 * Holds the speed panel's seek bar and the text beside it as typed fields, keyed by id in
 * sViewsWithIds.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * The speed bar and its text.
 */
public class FragmentVeSpeedOperationBinding extends ViewDataBinding {
    /**
     * sb_speed maps to index 1 and tv_speed to index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_speed, 1);
        sViewsWithIds.put(R.id.tv_speed, 2);
    }

    public final SeekBar sbSpeed;
    /**
     * The view with id tv_speed, exposed under the name speedText.
     */
    public final TextView speedText;

    public FragmentVeSpeedOperationBinding(DataBindingComponent bindingComponent, View root, SeekBar sbSpeed,
            TextView speedText) {
        super((Object) bindingComponent, root, 0);
        this.sbSpeed = sbSpeed;
        this.speedText = speedText;
    }
}
