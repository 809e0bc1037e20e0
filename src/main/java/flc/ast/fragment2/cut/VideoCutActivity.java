/*
 * Wires the generic edit screen for trimming: a VideoPlayFragment for preview and a
 * CutOperationFragment for choosing the range. editVideo passes the fragment's start and end
 * values unchanged to onVideoCut. onVideoCut pauses playback, shows a progress dialog and asks the
 * shared main executor to cut, reporting through the common editor listener.
 */
package flc.ast.fragment2.cut;

import app.ve.support.MainHandlerHolder;

import editor.EditorListener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoPlayFragment;

import flc.ast.R;
import flc.ast.fragment2.BaseVideoEditActivity;
import flc.ast.fragment2.VideoPlayFragment;

public class VideoCutActivity extends BaseVideoEditActivity {

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        return new CutOperationFragment();
    }

    @Override
    public void editVideo() {
        CutOperationFragment fragment = (CutOperationFragment) mOperationFragment;
        onVideoCut(fragment.mCutStartTime, fragment.mCutEndTime);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_cut_title);
    }

    public void onVideoCut(long startMs, long endMs) {
        //暂停当前视频播放
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_progress_tip, "0%"));
        EditorListener listener = createCommonEditorListener(getString(R.string.ve_task_type_cut),
            getString(R.string.ve_cut_target_file_tip));
        Log.e("TAG", "onVideoCut: " + mVideoPath + "\n" + startMs + "  " + endMs);
        // The range values reach cutVideo exactly as the fragment stored them, with no unit
        // conversion here.
        MainHandlerHolder.mainExecutor.cutVideo(mVideoPath, startMs, endMs, listener);
    }
}
