/*
 * Sets or clears the movie's background music as an RxUtil task. doBackground stores the URI on
 * the presenter shared with the fragment and hands it to the player if one exists. accept then
 * re-applies the presenter's current movie type and closes the dialog the fragment opened.
 */
package flc.ast.fragment1;

import android.net.Uri;

import com.valtaza.photomovie.PhotoMoviePlayer;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MusicSetTask implements RxUtil.Callback<Boolean> {
    public final FCPhotoMovieFragment fragment;
    public final Uri uri;

    public MusicSetTask(FCPhotoMovieFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        com.valtaza.pmu.PhotoMoviePresenter moviePresenter = fragment.mMoviePresenter;
        // The URI is stored even when no player exists yet. A null URI comes from applyMusic's
        // clear path.
        moviePresenter.mMusicUri = uri;
        PhotoMoviePlayer player = moviePresenter.mMoviePlayer;
        if (player != null) {
            player.setMusic(moviePresenter.mContext, moviePresenter.mMusicUri);
        }
        // The emitted value itself is never read in accept.
        emitter.onNext(true);
    }

    @Override
    public final void accept(Boolean result) {
        com.valtaza.pmu.PhotoMoviePresenter moviePresenter = fragment.mMoviePresenter;
        moviePresenter.setMovieType(moviePresenter.mMovieType);
        fragment.dismissDialog();
    }
}
