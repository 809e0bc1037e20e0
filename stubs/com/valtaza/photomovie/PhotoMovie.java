// Stand-in for the photo-movie rendering library's PhotoMovie (not served by any registry): a
// photo source played with one transition type. No GL.
package com.valtaza.photomovie;

import com.valtaza.photomovie.model.PhotoSource;

public class PhotoMovie {
    private final PhotoSource mPhotoSource;
    private final PhotoMovieFactory.PhotoMovieType mMovieType;

    PhotoMovie(PhotoSource photoSource, PhotoMovieFactory.PhotoMovieType movieType) {
        mPhotoSource = photoSource;
        mMovieType = movieType;
    }

    public PhotoSource getPhotoSource() {
        return mPhotoSource;
    }

    public PhotoMovieFactory.PhotoMovieType getMovieType() {
        return mMovieType;
    }
}
