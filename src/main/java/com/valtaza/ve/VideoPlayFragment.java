package com.valtaza.ve;

import android.view.View;
import android.widget.VideoView;

import com.valtaza.ve.base.BaseVideoPlayFragment;
import com.valtaza.ve.databinding.FragmentVeVideoPlayBinding;

import app.ve.support.VideoCutLayoutListener;
import playback.PlayClickListener;

/**
 * The library's play fragment: the video, tapped to pause or play, with an optional crop frame over
 * its picture.
 */
public class VideoPlayFragment extends BaseVideoPlayFragment<FragmentVeVideoPlayBinding> {

    /**
     * Read in initView, so it must be set before the view is created.
     */
    public boolean showCutView = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ve_video_play;
    }

    @Override
    public VideoView getVideoView() {
        return mDataBinding.videoView;
    }

    @Override
    public void initView(View view) {
        // showCutView is read only here. Changing it later neither shows nor hides the frame.
        mDataBinding.cutView.setVisibility(showCutView ? View.VISIBLE : View.GONE);
        // Tapping the video toggles pause and play.
        mVideoView.setOnClickListener(new PlayClickListener(this, 4));
        // The crop frame follows the video view's bounds on every layout pass.
        mVideoView.addOnLayoutChangeListener(new VideoCutLayoutListener(this, 0));
    }
}
