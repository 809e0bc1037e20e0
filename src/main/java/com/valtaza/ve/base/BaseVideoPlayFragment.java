/*
 * Plays one video file in a VideoView supplied by the subclass and reports the position while it
 * plays. onCreateView inflates the subclass layout, and onViewCreated then takes the VideoView and
 * lets the subclass set up. It then wires completion and starts either the path already given to
 * rePlay or the "path" argument. play and pause share one main-thread Handler that reposts
 * mTimeUpdater, so onUpdatePlayTime gets position and length on each tick and once more at pause.
 * Completion, pause and onDestroyView all remove the updater, so no tick runs after playback stops
 * or the view is gone.
 */
package com.valtaza.ve.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Plays the video named by the "path" argument in the subclass's VideoView. While playing it reports
 * the time to onUpdatePlayTime (ms) every 200 ms; play and pause go to onPlayStateChanged, the end of
 * the video to the listener. The source video's size is read from the file.
 */
public abstract class BaseVideoPlayFragment<DB extends ViewDataBinding> extends Fragment {
    /**
     * Milliseconds between position reports, so there are five reports per second of playback.
     */
    private static final long UPDATE_INTERVAL = 200;

    public DB mDataBinding;
    public VideoView mVideoView;
    protected int mVideoOriWidth;
    protected int mVideoOriHeight;
    private String mVideoPath;
    private long mVideoDuration;
    private VideoPlayListener mListener;
    /**
     * Bound to the main looper so each tick reads the VideoView on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reports the time and then reposts itself, so it keeps running until removeCallbacks is
     * called.
     */
    private final Runnable mTimeUpdater = new Runnable() {
        @Override
        public void run() {
            updatePlayTime();
            mHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract VideoView getVideoView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView so the subclass setup already sees mVideoView.
        mVideoView = getVideoView();
        initView(view);
        // At the end of the video the ticks stop and listeners hear "not playing" before the
        // listener gets the path.
        mVideoView.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mTimeUpdater);
            onPlayStateChanged(false);
            if (mListener != null) {
                mListener.onPlayCompletion(mVideoPath);
            }
        });
        // A path passed to rePlay before the view existed takes precedence over the argument.
        String path = mVideoPath;
        if (path == null && getArguments() != null) {
            path = getArguments().getString("path");
        }
        if (path != null) {
            rePlay(path);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only a playing video avoids a needless state change and time report.
        if (isPlaying()) {
            pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the updater first stops a pending tick from reading a VideoView whose view is
        // being destroyed.
        mHandler.removeCallbacks(mTimeUpdater);
        super.onDestroyView();
    }

    public void setListener(VideoPlayListener listener) {
        mListener = listener;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public int getVideoOriWidth() {
        return mVideoOriWidth;
    }

    public int getVideoOriHeight() {
        return mVideoOriHeight;
    }

    /**
     * Plays the video at path from its start.
     */
    public void rePlay(String path) {
        mVideoPath = path;
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(path);
        // If the metadata can't be read, width, height and duration all fall back to 0.
        mVideoOriWidth = info == null ? 0 : info.getWidth();
        mVideoOriHeight = info == null ? 0 : info.getHeight();
        mVideoDuration = info == null ? 0 : info.getDuration();
        if (mVideoView == null) {
            // Not created yet: the view starts this path when it is.
            return;
        }
        mVideoView.setVideoPath(path);
        play();
    }

    public void play() {
        mVideoView.start();
        onPlayStateChanged(true);
        // Removing before posting keeps a single chain, so repeated play calls do not double the
        // report rate.
        mHandler.removeCallbacks(mTimeUpdater);
        mHandler.post(mTimeUpdater);
    }

    public void pause() {
        mVideoView.pause();
        mHandler.removeCallbacks(mTimeUpdater);
        onPlayStateChanged(false);
        // One last report, so listeners show the exact paused position.
        updatePlayTime();
    }

    public boolean isPlaying() {
        return mVideoView != null && mVideoView.isPlaying();
    }

    private void updatePlayTime() {
        int duration = mVideoView.getDuration();
        // When the player gives no length (zero or less), the length read from the file is used,
        // e.g. -1 becomes 12000 if the metadata said 12000.
        if (duration <= 0) {
            duration = (int) mVideoDuration;
        }
        onUpdatePlayTime(mVideoView.getCurrentPosition(), duration);
    }

    /**
     * Current position and length of the video, in milliseconds.
     */
    public void onUpdatePlayTime(int curTime, int duration) {
    }

    public void onPlayStateChanged(boolean isPlaying) {
    }
}
