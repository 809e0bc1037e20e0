/*
 * Sets up a clip track over the whole video and keeps the chosen cut range in two public fields.
 * VideoCutActivity reads these fields when the cut runs. The range starts as the full length. Clip
 * changes from the track view go to a CallbackDispatcher tagged 24.
 */
package flc.ast.fragment2.cut;

import util.VideoTimeUtils;

import app.dispatch.CallbackDispatcher;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.valtaza.ve.base.BaseOperationFragment;

import flc.ast.R;
import flc.ast.databinding.FragmentVeCutOperationFcBinding;

public class CutOperationFragment extends BaseOperationFragment<FragmentVeCutOperationFcBinding> {

    public long mCutStartTime;
    public long mCutEndTime;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The value from getDuration divided by 1000 is used for the track length, the end label
        // and the initial end of the cut: a result of 65000 becomes 65.
        long duration = VideoTimeUtils.getDuration(mVideoPath) / 1000;
        //裁剪样式：操作
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.loadVideo(mVideoPath, duration, duration);

        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(VideoTimeUtils.formatTime(duration));
        // Starting with the whole range means confirming without dragging cuts the full video.
        mCutStartTime = 0;
        mCutEndTime = duration;

        //监听裁剪的位置
        mDataBinding.trackView.setClipVideoListener(new CallbackDispatcher(this, 24));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_cut_operation_fc;
    }
}
