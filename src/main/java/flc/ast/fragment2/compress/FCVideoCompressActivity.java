/*
 * Wires the generic edit screen for compression: a VideoPlayFragment for preview and an
 * FCCompressOperationFragment for the settings. When the user confirms, editVideo reads the
 * fragment's resolution scale and bitrate. onCompress pauses playback, shows a progress dialog and
 * hands the resized encode to EpEditor. Results are routed through a CommonEditorListener that
 * wraps the common listener and the main-thread executor.
 */
package flc.ast.fragment2.compress;

import app.ve.support.MainHandlerHolder;

import editor.EditorListener;

import editor.CommonEditorListener;
import editor.MainThreadExecutor;

import VideoHandle.EpEditor;

import androidx.annotation.NonNull;

import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoPlayFragment;

import flc.ast.R;
import flc.ast.fragment2.BaseVideoEditActivity;
import flc.ast.fragment2.VideoPlayFragment;

import stark.common.basic.utils.WorkPathUtil;

public class FCVideoCompressActivity extends BaseVideoEditActivity {

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        return new FCCompressOperationFragment();
    }

    @Override
    public void editVideo() {
        //编辑操作
        FCCompressOperationFragment fragment = (FCCompressOperationFragment) mOperationFragment;
        onCompress(fragment.mResolutionScale, fragment.mVideoBitrate);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.intelligent_compression);
    }

    public void onCompress(float resolutionScale, int bitrate) {
        //先让当前视频播放暂停
        mVideoPlayFragment.pause();

        // Width and height are scaled by the same factor and truncated toward zero: 1920x1080 at
        // 0.5 gives 960x540, and 1366 at 0.75 gives 1024 rather than 1024.5.
        int targetWidth = (int) (mVideoPlayFragment.getVideoOriWidth() * resolutionScale);
        int targetHeight = (int) (mVideoPlayFragment.getVideoOriHeight() * resolutionScale);
        showDialog(getString(R.string.ve_progress_tip, "0%"));
        EditorListener listener = createCommonEditorListener(getString(R.string.ve_task_type_compress),
            getString(R.string.ve_compress_target_file_tip));
        MainThreadExecutor mainExecutor = MainHandlerHolder.mainExecutor;
        // The output path comes from the source path, and the same string is given to both
        // EpEditor and the CommonEditorListener, so the listener is told which file the encode
        // writes.
        String targetFilePath = WorkPathUtil.generateVideoFilePath(mVideoPath);
        EpEditor.videoCompress(mVideoPath, targetFilePath, targetWidth, targetHeight, bitrate,
            new CommonEditorListener(0, targetFilePath, mainExecutor, listener));
    }
}
