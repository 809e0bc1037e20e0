/*
 * Keeps one loading dialog per activity, built on first use and reused, so repeated progress calls
 * only change its text.
 */
package com.valtaza.picselect.activity;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.R;

/**
 * Base of the picker screens: a loading dialog with a message.
 */
public abstract class BaseSelectActivity extends AppCompatActivity {
    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(R.layout.dialog_picselect_loading);
            // Not cancelable, so back cannot dismiss it while work is running.
            mLoadingDialog.setCancelable(false);
            mLoadingText = mLoadingDialog.findViewById(R.id.picselect_loading_text);
        }
        mLoadingText.setText(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so the dialog's window is not left attached to a
        // destroyed activity.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
