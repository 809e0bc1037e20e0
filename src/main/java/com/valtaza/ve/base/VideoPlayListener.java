package com.valtaza.ve.base;

/**
 * Hears when a play fragment reaches the end of its video.
 */
public interface VideoPlayListener {
    /**
     * path is the video that ended, as last given to rePlay.
     */
    void onPlayCompletion(String path);
}
