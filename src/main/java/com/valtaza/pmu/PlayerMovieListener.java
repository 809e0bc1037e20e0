package com.valtaza.pmu;

import com.valtaza.photomovie.PhotoMoviePlayer;

/**
 * Playback events of the preview player; the presenter has nothing to do on them.
 */
public final class PlayerMovieListener implements PhotoMoviePlayer.MovieListener {
    /**
     * Both callbacks do nothing, so starting or pausing playback causes no action here.
     */
    @Override
    public void onMovieStarted() {
    }

    @Override
    public void onMoviePaused() {
    }
}
