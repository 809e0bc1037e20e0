package com.valtaza.pmu;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.ActionRunnable;

import com.valtaza.photomovie.PhotoMoviePlayer;

/**
 * Passes the player's preparation to the presenter's view; once the photos are ready, playback starts.
 * An error reaches the view on the main thread (ActionRunnable kind 8).
 */
public final class PlayerPreparedListener implements PhotoMoviePlayer.OnPreparedListener {
    public final PhotoMoviePresenter player;

    public PlayerPreparedListener(PhotoMoviePresenter player) {
        this.player = player;
    }

    /**
     * Reaches the view on the player's calling thread; only onError is posted to the main thread.
     */
    @Override
    public void onPreparing(PhotoMoviePlayer moviePlayer, float progress) {
        ((PhotoMovieView) player.mView).onPreparingPhoto(progress);
    }

    @Override
    public void onPrepared(PhotoMoviePlayer moviePlayer, int prepared, int total) {
        ((PhotoMovieView) player.mView).onPreparedPhoto(prepared, total);
        // Starts as soon as the view hears the counts; prepared may be less than total.
        moviePlayer.start();
    }

    @Override
    public void onError(PhotoMoviePlayer moviePlayer) {
        // Kind 8 carries the error to the view. A main-looper Handler makes it run on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 8));
    }
}
