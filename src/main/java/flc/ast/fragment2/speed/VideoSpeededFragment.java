/*
 * Playback screen for a speed-changed video. It binds a VideoView to the base playback logic and
 * wires back, play/pause and export buttons. It mirrors each playback tick into time labels and a
 * seek bar. The base class drives the onPlayStateChanged and onUpdatePlayTime callbacks, and this
 * class calls super first so the base handling still runs.
 */
package flc.ast.fragment2.speed;

import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import com.valtaza.ve.base.BaseVideoPlayFragment;

import flc.ast.R;
import flc.ast.databinding.FragmentVideoSpeededBinding;
import flc.ast.fragment2.BaseVideoEditActivity;

import playback.PlayClickListener;

import stark.common.basic.utils.TimeUtil;

public class VideoSpeededFragment extends BaseVideoPlayFragment<FragmentVideoSpeededBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_speeded;
    }

    @Override
    public VideoView getVideoView() {
        return mDataBinding.videoView;
    }

    @Override
    public void initView(View rootView) {
        // Back pops the fragment back stack instead of finishing the activity.
        mDataBinding.ivBack.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        // Play clicks go through PlayClickListener with this fragment and the value 4.
        mDataBinding.ivPlay.setOnClickListener(new PlayClickListener(this, 4));
        mDataBinding.tvExport.setOnClickListener(v -> {
            // Export only runs when the host is a BaseVideoEditActivity. In any other host the tap
            // does nothing.
            if (getActivity() instanceof BaseVideoEditActivity) {
                BaseVideoEditActivity baseActivity = (BaseVideoEditActivity) getActivity();
                baseActivity.onExport();
            }
        });
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        super.onPlayStateChanged(isPlaying);
        // The icon follows the new state: the stop image while playing, the start image while
        // paused.
        mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ve_ic_play_stop : R.drawable.ve_ic_play_start);
    }

    @Override
    public void onUpdatePlayTime(int playPos, int totalLen) {
        super.onUpdatePlayTime(playPos, totalLen);
        // Logs at error level on every playback tick.
        Log.e("VideoSpeededFragment", "onUpdatePlayTime: " + playPos + "  " + totalLen);
        mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(playPos));
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(totalLen));
        // The max is set before the progress because SeekBar clamps progress to the current max. A
        // longer video would otherwise be capped at the old length.
        mDataBinding.sbProgress.setMax(totalLen);
        mDataBinding.sbProgress.setProgress(playPos);
    }
}
