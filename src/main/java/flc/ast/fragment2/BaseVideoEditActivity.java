/*
 * Base screen shared by the video edit tools. It reads the source path from the "path" extra,
 * places the subclass's play fragment in fl_top and its operation fragment in fl_middle, and wires
 * the title bar and play button. Subclasses supply the title, both fragments and editVideo.
 * onEditProgress, onEditSuccess and onEditFailure drive the dialog and the result. mTmpOutFilePath
 * holds the newest result: onExport copies it out through ExportCallback, which opens
 * SaveSuccessActivity with request code 2, and the return from that activity finishes this screen.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import listener.ActivityClickListener;

import editor.EditorListener;

import editor.CommonEditorListener;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.i_2;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoPlayFragment;
import com.valtaza.ve.base.VideoPlayListener;

import flc.ast.R;
import flc.ast.databinding.ActivityVeVideoEditFcBinding;
import flc.ast.fragment2.speed.FCSpeedOperationFragment;
import flc.ast.fragment2.speed.VideoSpeededFragment;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;

public abstract class BaseVideoEditActivity extends BaseNoModelActivity<ActivityVeVideoEditFcBinding> implements VideoPlayListener {

    /**
     * Source video read from the intent in initView. It is handed to both fragments as they are
     * added.
     */
    protected String mVideoPath;
    /**
     * Newest edit output. It stays null until the first onEditSuccess, which also hands the
     * previous file to a DeleteFileCallback.
     */
    protected String mTmpOutFilePath;

    protected BaseVideoPlayFragment mVideoPlayFragment;
    protected BaseOperationFragment mOperationFragment;

    /**
     * True only when the screen came through startForRet with a non-null request code, since only
     * then is the req_code extra present.
     */
    protected boolean hasReqRet = false;

    public static void start(Activity activity, Class<? extends BaseVideoEditActivity> cls, String videoPath) {
        startForRet(activity, cls, videoPath, null);
    }

    /**
     * With reqCode null, the intent has no req_code and plain startActivity is used. With reqCode
     * 5, req_code=5 is added and startActivityForResult runs with 5.
     */
    public static void startForRet(Activity activity, Class<? extends BaseVideoEditActivity> cls, String videoPath, @Nullable Integer reqCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("path", videoPath);
        if (reqCode == null) {
            activity.startActivity(intent);
        } else {
            intent.putExtra("req_code", reqCode.intValue());
            activity.startActivityForResult(intent, reqCode);
        }

    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        return R.layout.activity_ve_video_edit_fc;
    }

    @Override
    public boolean loadingDialogCancelable() {
        return false;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container, h_2.m(), h_2.e(24.0F));
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra("path");
        hasReqRet = intent.hasExtra("req_code");

        mDataBinding.topTitle.ivBack.setOnClickListener(new ActivityClickListener(this, 12));
        mDataBinding.topTitle.tvTitleBarNext.setOnClickListener(this);
        mDataBinding.topTitle.tvTitle.setText(getPageTitle());

        mDataBinding.ivPlayVideoBtn.setOnClickListener(this);
        // Both fragments read mVideoPath, so this must follow reading the intent. The play
        // fragment is placed before the operation fragment.
        addPlayFragment();
        addOperationFragment();
    }

    @Override
    public void initData() {

    }

    /**
     * Subclasses return false to keep the result file. onDestroy then does not pass
     * mTmpOutFilePath to i_2.e.
     */
    public boolean delTmpFileWhenExit() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delTmpFileWhenExit()) {
            i_2.e(mTmpOutFilePath);
        }
    }

    public abstract String getPageTitle();

    public void onBack() {
        onBackPressed();
    }

    // Entry point used by the back button's click listener
    public static void performBackClick(BaseVideoEditActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Goes through onBack, so a subclass that overrides onBack also changes what the title bar's
     * back button does.
     */
    private void onBackClick(View v) {
        onBack();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one ExportCallback uses for SaveSuccessActivity. Any return from
        // it closes this screen, and a result of 1001 is passed on to this screen's caller first.
        if (requestCode == 2) {
            if (resultCode == 1001) {
                setResult(1001);
            }
            finish();
        }
    }

    private void addFragment(int id, Fragment fragment) {
        // Skipping a fragment that is already added avoids adding the same fragment instance a
        // second time.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(id, fragment);
        ft.commit();
    }

    private void addPlayFragment() {
        mVideoPlayFragment = getPlayFragment();
        mVideoPlayFragment.setListener(this);
        Bundle args = mVideoPlayFragment.getArguments();
        // Arguments the subclass already set are kept. "path" is filled in only when it is
        // missing, so a play fragment can be given a different video.
        if (args == null) {
            args = new Bundle();
            mVideoPlayFragment.setArguments(args);
        }
        if (!args.containsKey("path")) {
            args.putString("path", mVideoPath);
        }
        addFragment(R.id.fl_top, mVideoPlayFragment);
    }

    private void addOperationFragment() {
        mOperationFragment = getOperationFragment();
        mOperationFragment.setVideoPath(mVideoPath);
        addFragment(R.id.fl_middle, mOperationFragment);
    }

    @NonNull
    public abstract BaseOperationFragment getOperationFragment();

    @NonNull
    public abstract BaseVideoPlayFragment getPlayFragment();

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_bar_next) {
            editVideo();
        } else if (id == R.id.iv_play_video_btn) {
            // The play button toggles play and pause only when the play fragment is a
            // VideoPlayFragment. Other play fragments ignore it.
            if (mVideoPlayFragment instanceof VideoPlayFragment) {
                ((VideoPlayFragment) mVideoPlayFragment).startPlay();
            }
        }
    }

    public abstract void editVideo();

    /**
     * The seek bar's max is the duration and its progress is the current time. curTime 30 with
     * duration 90 fills one third of the bar.
     */
    public void updateTime(int curTime, int duration) {
        mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curTime));
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(duration));

        mDataBinding.sbProgress.setMax(duration);
        mDataBinding.sbProgress.setProgress(curTime);
    }

    public void updatePlayBtn(boolean playing) {
        mDataBinding.ivPlayVideoBtn.setImageResource(playing ? R.drawable.ve_ic_video_pause : R.drawable.ve_ic_video_play);
    }

    @Override
    public void onPlayCompletion(String name) {

    }

    public void onExport() {
        // Nothing can be exported until an edit has succeeded and set mTmpOutFilePath.
        if (TextUtils.isEmpty(mTmpOutFilePath)) {
            S_2.a(R.string.ve_no_edit_result);
            return;
        }
        showDialog(getString(R.string.ve_exporting_tip));
        RxUtil.create(new ExportCallback(this));
    }

    /**
     * Shows successMsg, then takes dstVideo as the new result.
     */
    public void onEditSuccess(String dstVideo, String successMsg) {
        dismissDialog();
        S_2.b(successMsg);

        // The old path is saved before it is overwritten so that file can still be handed off.
        String oldVideo = mTmpOutFilePath;
        mTmpOutFilePath = dstVideo;
        if (oldVideo != null) {
            RxUtil.create(new DeleteFileCallback(oldVideo));
        }

        // The speed tool replays the new file in the existing player. Other tools pause and push a
        // VideoSpeededFragment preview of the result onto fl_preview.
        if (mOperationFragment instanceof FCSpeedOperationFragment) {
            mVideoPlayFragment.rePlay(mTmpOutFilePath);
        } else {
            mVideoPlayFragment.pause();
            Fragment vsFrag = new VideoSpeededFragment();
            Bundle args = new Bundle();
            args.putString("path", mTmpOutFilePath);
            vsFrag.setArguments(args);

            startToFragment(R.id.fl_preview, vsFrag);
        }
    }

    public void onEditProgress(int pos) {
        // pos 45 is formatted into ve_handle_progress as "45%".
        showDialog(getString(R.string.ve_handle_progress, (pos + "%")));
    }

    public void onEditFailure(String errMsg, String defMsg) {
        dismissDialog();
        // An empty errMsg falls back to defMsg.
        S_2.b(TextUtils.isEmpty(errMsg) ? defMsg : errMsg);
    }

    public void startToFragment(int containerId, Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(containerId, fragment);
        // Going on the back stack means back removes the preview before it leaves the screen.
        // Unlike addFragment, there is no isAdded check here.
        ft.addToBackStack(null);
        ft.commit();
    }

    public EditorListener createCommonEditorListener(String title, String defErrMsg) {
        return new CommonEditorListener(this, title, defErrMsg, 4);
    }
}
