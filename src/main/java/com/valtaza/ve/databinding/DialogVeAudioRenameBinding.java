/*
 * Holds the rename dialog's name field, clear button, cancel and confirm as typed fields, indexed
 * by id in sViewsWithIds.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * The rename dialog: name field, clear, cancel and confirm.
 */
public class DialogVeAudioRenameBinding extends ViewDataBinding {
    /**
     * Four ids map to indexes 1 to 4, in the order the constructor takes the views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public final EditText etName;
    public final ImageView ivClear;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogVeAudioRenameBinding(DataBindingComponent bindingComponent, View root, EditText etName,
            ImageView ivClear, TextView tvCancel, TextView tvConfirm) {
        // This layout has no watched fields, so the count is 0.
        super((Object) bindingComponent, root, 0);
        this.etName = etName;
        this.ivClear = ivClear;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
