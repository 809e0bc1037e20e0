/*
 * Speed-editing screen built on BaseVideoEditActivity. It supplies the speed operation panel, a
 * VideoPlayFragment preview and the page title. When the panel reports a rate, it pauses playback,
 * shows a progress dialog and runs the speed change on mVideoPath through the shared main
 * executor. The common editor listener reports success or failure with the speed-specific
 * messages.
 */
package flc.ast.fragment2.speed;

import androidx.annotation.NonNull;

import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoPlayFragment;

import editor.EditorListener;

import flc.ast.R;
import flc.ast.databinding.ActivityVeVideoEditFcBinding;
import flc.ast.fragment2.BaseVideoEditActivity;
import flc.ast.fragment2.VideoPlayFragment;

import app.ve.support.MainHandlerHolder;

public class FCVideoSpeedActivity extends BaseVideoEditActivity {
    @Override
    public void editVideo() {
        // The edit action goes straight to the base class export.
        onExport();
    }

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        return new FCSpeedOperationFragment();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_engine_title_3);
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @Override
    public void initView() {
        super.initView();
        // Replaces the back button image after the base setup has bound the title bar.
        mDataBinding.topTitle.ivBack.setBackgroundResource(R.drawable.ve_ic_stop);
    }

    public void onChangeSpeed(float speed) {
        // Playback is paused before the dialog so the preview does not keep running during
        // processing.
        mVideoPlayFragment.pause();
        // The dialog starts at "0%". Progress updates are left to the listener from
        // createCommonEditorListener.
        showDialog(getString(R.string.ve_exporting, "0%"));
        EditorListener listener = createCommonEditorListener(getString(R.string.ve_video_speed_sucess), getString(R.string.ve_video_speed_fail));
        MainHandlerHolder.mainExecutor.changeSpeed(mVideoPath, speed, listener);
    }
}
