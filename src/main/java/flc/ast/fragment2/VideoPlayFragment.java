/*
 * Video player fragment used by the edit screens. Through flags set before its view is built, it
 * can show a cut overlay and a time label. It forwards play state and playback time to its host
 * whenever the host is a BaseVideoEditActivity, and it offers a play/pause toggle and the video's
 * original size.
 */
package flc.ast.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.valtaza.ve.base.BaseVideoPlayFragment;

import app.ve.support.VideoCutLayoutListener;

import flc.ast.R;
import flc.ast.databinding.FragmentVeVideoPlayFcBinding;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CutView;

public class VideoPlayFragment extends BaseVideoPlayFragment<FragmentVeVideoPlayFcBinding> {

    /**
     * Read only in initView, so setShowCutView must be called before the view is created to take
     * effect.
     */
    private boolean showCutView = false;

    /**
     * Like showCutView, this is read once in initView; changing it later does not hide or show
     * rlTime.
     */
    public boolean isShowTime = true;

    // Read access to the cut view flag for the layout listener
    public static boolean isShowCutView(VideoPlayFragment fragment) {
        return fragment.showCutView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ve_video_play_fc;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        mDataBinding.cutView.setVisibility(showCutView ? View.VISIBLE : View.GONE);
        mDataBinding.rlTime.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
        // A VideoCutLayoutListener is attached to mVideoView so it runs on every layout change of
        // the video view.
        mVideoView.addOnLayoutChangeListener(new VideoCutLayoutListener(this, 1));
    }

    @Override
    public VideoView getVideoView() {
        return mDataBinding.videoView;
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        super.onPlayStateChanged(isPlaying);
        FragmentActivity activity = getActivity();
        // Hosts that are not a BaseVideoEditActivity get no button update.
        if (activity instanceof BaseVideoEditActivity) {
            ((BaseVideoEditActivity) activity).updatePlayBtn(isPlaying);
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int duration) {
        super.onUpdatePlayTime(curTime, duration);
        // Joins the two getMmss strings with "/", such as the current time followed by the
        // duration.
        String time = TimeUtil.getMmss(curTime) + "/" + TimeUtil.getMmss(duration);
        mDataBinding.tvTime.setText(time);
        // The same pair also drives the host's labels and seek bar through updateTime.
        if (getActivity() instanceof BaseVideoEditActivity) {
            ((BaseVideoEditActivity) getActivity()).updateTime(curTime, duration);
        }
    }

    public void setShowCutView(boolean showCutView) {
        this.showCutView = showCutView;
    }

    public CutView getCutView() {
        return mDataBinding.cutView;
    }

    public VideoView acGetVideoView() {
        return getVideoView();
    }

    /**
     * Returns the original height kept by the base class, not the size of the view on screen.
     */
    public int getVideoHeight() {
        return mVideoOriHeight;
    }


    /**
     * Acts as a toggle: a playing video is paused and a paused one plays.
     */
    public void startPlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public int getVideoWidth() {
        return mVideoOriWidth;
    }
}
