package com.valtaza.ve.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.S_2;
import com.valtaza.ve.R;
import com.valtaza.ve.VideoPlayFragment;
import com.valtaza.ve.databinding.ActivityVeVideoEditBinding;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the library's edit screens: the video of the "path" extra plays on top, the screen's panel
 * (if any) sits below, and the title bar's next runs the edit. An OK result of the screen it opens
 * with request code 1 is passed on to its own caller.
 */
public abstract class BaseVideoEditActivity extends BaseNoModelActivity<ActivityVeVideoEditBinding>
        implements VideoPlayListener {

    protected String mVideoPath;
    /**
     * True when started with a request code, read from the "req_code" extra.
     */
    public boolean hasReqRet;
    protected BaseVideoPlayFragment mVideoPlayFragment;
    protected BaseOperationFragment mOperationFragment;

    @Override
    protected int onCreate() {
        return R.layout.activity_ve_video_edit;
    }

    @Override
    public boolean loadingDialogCancelable() {
        return false;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra("path");
        // Only the extra's presence counts; its value is never read here.
        hasReqRet = intent.hasExtra("req_code");
        mDataBinding.topTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topTitle.tvNext.setOnClickListener(v -> editVideo());
        mDataBinding.topTitle.tvTitle.setText(getPageTitle());

        mVideoPlayFragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        // The play fragment reads this argument when its view is created and starts playing it
        // then.
        args.putString("path", mVideoPath);
        mVideoPlayFragment.setArguments(args);
        // Set before the fragment is added, so its end-of-video report reaches onPlayCompletion
        // here.
        mVideoPlayFragment.setListener(this);
        addFragment(R.id.fl_top, mVideoPlayFragment);
        mOperationFragment = getOperationFragment();
        if (mOperationFragment != null) {
            // Set before the add, so the panel already has the path when its views are built.
            mOperationFragment.setVideoPath(mVideoPath);
            addFragment(R.id.fl_middle, mOperationFragment);
        }
    }

    @Override
    protected void initData() {
    }

    private void addFragment(int id, Fragment fragment) {
        // commit() only schedules the transaction, so the fragments' views do not exist yet when
        // initView returns.
        getSupportFragmentManager().beginTransaction().add(id, fragment).commit();
    }

    public abstract String getPageTitle();

    /**
     * The panel under the video, or null for none.
     */
    @Nullable
    public abstract BaseOperationFragment getOperationFragment();

    /**
     * Run by the title bar's next.
     */
    public abstract void editVideo();

    @Override
    public void onPlayCompletion(String path) {
    }

    /**
     * A new file in the app's work folder with the given extension.
     */
    protected String generateOutPath(String extension) {
        File dir = new File(getFilesDir(), "ve_out");
        // The result is not checked; a folder that already exists is left as it is.
        dir.mkdirs();
        // Named by the current time in milliseconds, e.g. "<millis>.mp4" for extension "mp4".
        return new File(dir, System.currentTimeMillis() + "." + extension).getAbsolutePath();
    }

    public void onEditProgress(int progress) {
        // The value is shown as a percent, e.g. 42 fills "42%" into the progress text.
        showDialog(getString(R.string.ve_handle_progress, progress + "%"));
    }

    public void onEditFailure(String errMsg, String defMsg) {
        // Closes the progress dialog before the message is shown.
        dismissDialog();
        // A null or empty errMsg falls back to defMsg.
        S_2.b(TextUtils.isEmpty(errMsg) ? defMsg : errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of request 1 is passed on, and this screen then closes with the same
        // data. Other results leave it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }
}
