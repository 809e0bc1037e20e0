/*
 * Drives a photo slideshow preview and its export to a video file, for a fragment that implements
 * PhotoMovieView. The constructor only registers a lifecycle observer. That observer builds the
 * looping player and its GL texture renderer on create, and releases both on destroy. loadPhotos
 * and setMovieType build or rebuild the previewed movie from a PhotoSource and the current effect
 * type. exportVideo records a new movie from that same source and type, plus optional music, into
 * a file.
 */
package com.valtaza.pmu;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.model.PhotoData;
import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.model.SimplePhotoData;
import com.valtaza.photomovie.record.GLMovieRecorder;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;
import com.valtaza.photomovie.render.GLTextureMovieRender;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.WorkPathUtil;

public final class PhotoMoviePresenter {
    /**
     * Set only in attachView; exportVideo casts it back to PhotoMovieView to read the preview's
     * size.
     */
    public BaseNoModelFragment mView;

    public final Context mContext;

    /**
     * 视频预览界面
     */
    public GLTextureMovieRender mMovieRender;

    /**
     * 电影集合
     */
    public PhotoMovie mPhotoMovie;

    /**
     * 播放器
     */
    public PhotoMoviePlayer mMoviePlayer;

    /**
     * 电影效果类型
     */
    public PhotoMovieFactory.PhotoMovieType mMovieType = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;

    /**
     * Read only by exportVideo; null means the video is recorded without music.
     */
    public Uri mMusicUri;

    /**
     * The view argument is not stored here; mView is filled only when the lifecycle reaches
     * onCreate.
     */
    public PhotoMoviePresenter(Context context, BaseNoModelFragment view) {
        mContext = context;

        view.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // The cast requires the lifecycle owner to implement PhotoMovieView, otherwise it
                // throws ClassCastException.
                attachView((PhotoMovieView) owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Checking and nulling each object means a second destroy does nothing, and later
                // calls see the released state.
                if (mMoviePlayer != null) {
                    mMoviePlayer.release();
                    mMoviePlayer = null;
                }
                if (mMovieRender != null) {
                    mMovieRender.destroyGL();
                    mMovieRender = null;
                }
            }
        });
    }

    public final void attachView(PhotoMovieView view) {
        mView = (BaseNoModelFragment) view;

        mMoviePlayer = new PhotoMoviePlayer(mContext.getApplicationContext());
        mMoviePlayer.setLoop(true);
        mMoviePlayer.setMovieListener(new PlayerMovieListener());
        mMoviePlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mMovieRender = new GLTextureMovieRender(view.getGLTextureView());
        mMoviePlayer.setMovieRenderer(mMovieRender);
    }

    /**
     * 导出为视频
     */
    public final void exportVideo(MovieSaveCallback callback) {
        if (mMoviePlayer == null) {
            Log.e("l", "The mMoviePlayer is null.");
            return;
        }
        // Pausing comes before the movie check, so playback stops even when nothing gets exported.
        mMoviePlayer.pause();
        if (mPhotoMovie == null) {
            Log.e("l", "The mPhotoMovie is null.");
            return;
        }

        String videoPath = WorkPathUtil.generateVideoFilePath(null);
        GLMovieRecorder movieRecorder = new GLMovieRecorder(mContext);

        View glTextureView = ((PhotoMovieView) mView).getGLTextureView();
        // The output takes the preview view's current pixel size, so the video frame matches the
        // on-screen frame.
        int videoWidth = glTextureView.getWidth();
        int videoHeight = glTextureView.getHeight();

        int videoFrameRate = 30; // 帧率
        int videoBitRate = 4 * 1000 * 1000; // 码率
        // Large frames double the bit rate: 1080 x 1920 = 2,073,600 pixels exceeds 1,500,000 and
        // gives 8,000,000, while 720 x 1280 = 921,600 keeps 4,000,000.
        if (videoWidth * videoHeight > 1500 * 1000) {
            videoBitRate *= 2;
        }

        movieRecorder.configOutput(videoWidth, videoHeight, videoBitRate, videoFrameRate, 1, videoPath);

        GLSurfaceMovieRenderer surfaceMovieRenderer = new GLSurfaceMovieRenderer(mMovieRender);
        // A second movie is generated from the preview's photo source and current type for the
        // surface renderer, leaving mPhotoMovie with the player.
        PhotoMovie playerPhotoMovie = PhotoMovieFactory.generatePhotoMovie(mPhotoMovie.getPhotoSource(), mMovieType);
        surfaceMovieRenderer.setPhotoMovie(playerPhotoMovie);
        movieRecorder.setDataSource(surfaceMovieRenderer);
        if (mMusicUri != null) {
            String path = mMusicUri.toString();
            // Strings starting with "http" go to the recorder unchanged; any other URI is turned
            // into a local file path, and a null file result drops the music.
            if (!path.startsWith("http")) {
                File file = com.blankj.utilcode.util.h_2.D(mMusicUri);
                if (file != null) {
                    path = file.getAbsolutePath();
                } else {
                    path = null;
                }
            }
            if (path != null) {
                movieRecorder.setMusic(path);
            }
        }

        // onStart fires before recording begins; the listener is given the output path along with
        // the callback.
        callback.onStart();
        movieRecorder.startRecord(new VideoRecordListener(callback, videoPath));
    }

    // 加载图片
    public final void loadPhotos(ArrayList<String> path) {
        // Null or empty lists return early, keeping any earlier movie loaded in the player.
        if (path == null || path.size() == 0) {
            return;
        }

        ArrayList<PhotoData> photoPathList = new ArrayList<>();
        for (String pathTemp : path) {
            // Each path becomes one PhotoData, in list order.
            PhotoData pData = new SimplePhotoData(mContext, pathTemp, 2);
            photoPathList.add(pData);
        }
        PhotoSource photoSource = new PhotoSource(photoPathList);
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(photoSource, mMovieType);

        // Requires attachView to have run first, since mMoviePlayer is used here without a null
        // check.
        mMoviePlayer.setDataSource(mPhotoMovie);
        mMoviePlayer.prepare();
    }

    // 设置
    public final void setMovieType(PhotoMovieFactory.PhotoMovieType movieType) {
        // The type is stored before the checks, so a later loadPhotos uses it even when nothing is
        // loaded yet.
        mMovieType = movieType;

        if (mMoviePlayer == null || mPhotoMovie == null) {
            return;
        }

        // The player is stopped, then given a movie rebuilt from the same photos with the new
        // effect and prepared again.
        mMoviePlayer.stop();
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(mPhotoMovie.getPhotoSource(), mMovieType);
        mMoviePlayer.setDataSource(mPhotoMovie);
        mMoviePlayer.prepare();
    }
}
