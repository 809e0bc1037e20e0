/*
 * Loads mVideoPath into the clip track and starts with the whole video as the chosen range.
 * mVideoPath must be set through setVideoPath before initView runs, since the length is read from
 * it there. Track changes go to a CallbackDispatcher that holds this fragment.
 */
package com.valtaza.ve.cut;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.databinding.FragmentVeCutOperationBinding;

import app.dispatch.CallbackDispatcher;
import util.VideoTimeUtils;

/**
 * Trim panel: the clip track of the video with its range labels; mCutStartTime and mCutEndTime hold
 * the chosen range in milliseconds.
 */
public class CutOperationFragment extends BaseOperationFragment<FragmentVeCutOperationBinding> {

    public long mCutStartTime;
    public long mCutEndTime;

    @Override
    protected int onCreate() {
        return R.layout.fragment_ve_cut_operation;
    }

    @Override
    protected void initView() {
        // The value from getDuration is divided by 1000, and that one result serves as the track
        // length, the end label and mCutEndTime.
        long duration = VideoTimeUtils.getDuration(mVideoPath) / 1000;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.loadVideo(mVideoPath, duration, duration);
        mDataBinding.tvStartTime.setText(VideoTimeUtils.formatTime(0));
        mDataBinding.tvEndTime.setText(VideoTimeUtils.formatTime(duration));
        mCutStartTime = 0;
        // With the full range as the start value, confirming without moving the track keeps the
        // whole video.
        mCutEndTime = duration;
        // The dispatcher receives this fragment and code 13, which selects how it handles track
        // range changes.
        mDataBinding.trackView.setClipVideoListener(new CallbackDispatcher(this, 13));
    }

    @Override
    protected void initData() {
    }
}
