package com.valtaza.pmu;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * The screen the presenter drives: it gives the preview surface and hears how preparing the photos
 * goes.
 */
public interface PhotoMovieView {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    /**
     * Prepared and total photo counts. Playback starts right after this call.
     */
    void onPreparedPhoto(int target, int total);

    void onPreparedError();
}
