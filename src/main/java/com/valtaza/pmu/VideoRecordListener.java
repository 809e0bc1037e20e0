/*
 * Adapts recorder events to a MovieSaveCallback: progress becomes a percentage, and the finish
 * passes the fixed output path with the success flag.
 */
package com.valtaza.pmu;

import com.valtaza.photomovie.record.GLMovieRecorder;

/**
 * Turns the recorder's progress into a percentage and its result into the saved path.
 */
public final class VideoRecordListener implements GLMovieRecorder.OnRecordListener {
    public final MovieSaveCallback callback;
    public final String videoPath;

    public VideoRecordListener(MovieSaveCallback callback, String videoPath) {
        this.callback = callback;
        this.videoPath = videoPath;
    }

    @Override
    public void onRecordProgress(int recordedDuration, int totalDuration) {
        // 100L keeps the product in long; Math.max avoids dividing by zero, e.g. 1500 of 6000
        // gives 25.
        callback.onProgress((int) (recordedDuration * 100L / Math.max(1, totalDuration)));
    }

    @Override
    public void onRecordFinish(boolean success) {
        callback.onSaveFinished(videoPath, success);
    }
}
