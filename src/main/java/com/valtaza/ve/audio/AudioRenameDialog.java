/*
 * Inflates its data-binding layout in onCreate, fills the field with the name given to the
 * constructor, and gives cancel, clear and confirm AudioRenameClickListener kinds 0, 1 and 2; the
 * static handlers act through the dialog's public binding.
 */
package com.valtaza.ve.audio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valtaza.ve.R;
import com.valtaza.ve.databinding.DialogVeAudioRenameBinding;

import audio.AudioRenameClickListener;

/**
 * Asks for a new name for the audio file: cancel closes, the clear button empties the field, confirm
 * hands the entered name to the listener and closes.
 */
public class AudioRenameDialog extends Dialog {

    /**
     * Receives the confirmed name.
     */
    public interface IListener {
        void onConfirm(String name);
    }

    /**
     * Null until onCreate runs, which happens when the dialog is first shown.
     */
    public DialogVeAudioRenameBinding mDataBinding;
    private final String mName;
    private final IListener mListener;

    public AudioRenameDialog(@NonNull Context context, String name, IListener listener) {
        super(context);
        mName = name;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent and no attach, because setContentView attaches the root itself.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ve_audio_rename,
                null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.etName.setText(mName);
        mDataBinding.tvCancel.setOnClickListener(new AudioRenameClickListener(this, 0));
        mDataBinding.ivClear.setOnClickListener(new AudioRenameClickListener(this, 1));
        mDataBinding.tvConfirm.setOnClickListener(new AudioRenameClickListener(this, 2));
    }

    public static void onCancelClick(AudioRenameDialog dialog, android.view.View v) {
        dialog.dismiss();
    }

    public static void onClearClick(AudioRenameDialog dialog, android.view.View v) {
        // Only empties the field; the listener hears nothing until confirm.
        dialog.mDataBinding.etName.setText("");
    }

    public static void onConfirmClick(AudioRenameDialog dialog, android.view.View v) {
        // The name is trimmed before the listener sees it, so a blank entry arrives as an empty
        // string; the listener runs before the dialog closes.
        dialog.mListener.onConfirm(dialog.mDataBinding.etName.getText().toString().trim());
        dialog.dismiss();
    }
}
