// Stand-in for the photo-movie rendering library's PhotoMoviePlayer (not served by any registry):
// prepares (decodes) the movie's photos on a worker thread and reports preparing / prepared / error
// to its listener on the main thread; playing shows the first photo in the renderer. No GL, no sound.
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.render.GLMovieRenderer;

public class PhotoMoviePlayer {
    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer player, float progress);

        void onPrepared(PhotoMoviePlayer player, int prepared, int total);

        void onError(PhotoMoviePlayer player);
    }

    public interface MovieListener {
        void onMovieStarted();

        void onMoviePaused();
    }

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mLoop;
    private MovieListener mMovieListener;
    private OnPreparedListener mOnPreparedListener;
    private GLMovieRenderer mMovieRenderer;
    private PhotoMovie mPhotoMovie;
    private volatile Uri mMusicUri;
    /** Bumped by every prepare, stop and release, so results of an older preparation are dropped. */
    private volatile int mGeneration;
    private boolean mPrepared;
    private boolean mPlaying;

    public PhotoMoviePlayer(Context context) {
        mContext = context;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setMovieListener(MovieListener movieListener) {
        mMovieListener = movieListener;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public void setMovieRenderer(GLMovieRenderer movieRenderer) {
        mMovieRenderer = movieRenderer;
        if (movieRenderer != null) {
            movieRenderer.setPhotoMovie(mPhotoMovie);
        }
    }

    public void setDataSource(PhotoMovie photoMovie) {
        stop();
        mPhotoMovie = photoMovie;
        if (mMovieRenderer != null) {
            mMovieRenderer.setPhotoMovie(photoMovie);
        }
    }

    public void setMusic(Context context, Uri uri) {
        mMusicUri = uri;
    }

    public Uri getMusicUri() {
        return mMusicUri;
    }

    public void prepare() {
        final PhotoMovie movie = mPhotoMovie;
        final int generation = ++mGeneration;
        mPrepared = false;
        Thread worker = new Thread(() -> {
            PhotoSource source = movie == null ? null : movie.getPhotoSource();
            int total = source == null ? 0 : source.size();
            if (total == 0) {
                post(generation, () -> mOnPreparedListener.onError(this));
                return;
            }
            for (int i = 0; i < total; i++) {
                if (generation != mGeneration) {
                    return;
                }
                if (!source.get(i).prepare()) {
                    post(generation, () -> mOnPreparedListener.onError(this));
                    return;
                }
                final float progress = (i + 1) / (float) total;
                post(generation, () -> mOnPreparedListener.onPreparing(this, progress));
            }
            post(generation, () -> {
                mPrepared = true;
                if (mMovieRenderer != null) {
                    mMovieRenderer.drawPhoto(0);
                }
                mOnPreparedListener.onPrepared(this, total, total);
            });
        }, "PhotoMoviePlayer-prepare");
        worker.setDaemon(true);
        worker.start();
    }

    private void post(int generation, Runnable report) {
        mMainHandler.post(() -> {
            if (generation == mGeneration && mOnPreparedListener != null) {
                report.run();
            }
        });
    }

    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        mPlaying = true;
        if (mMovieListener != null) {
            mMovieListener.onMovieStarted();
        }
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        if (mMovieListener != null) {
            mMovieListener.onMoviePaused();
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void stop() {
        mGeneration++;
        mPrepared = false;
        mPlaying = false;
    }

    public void release() {
        stop();
        mOnPreparedListener = null;
        mMovieListener = null;
        mMovieRenderer = null;
        mPhotoMovie = null;
    }
}
