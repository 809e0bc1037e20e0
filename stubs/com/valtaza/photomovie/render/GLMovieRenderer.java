// Stand-in for the photo-movie rendering library's GLMovieRenderer (not served by any registry): keeps
// the movie and the filter it would draw with. No GL.
package com.valtaza.photomovie.render;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.filter.MovieFilter;

public class GLMovieRenderer {
    protected PhotoMovie mPhotoMovie;
    protected MovieFilter mMovieFilter;

    public void setPhotoMovie(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return mPhotoMovie;
    }

    public void setMovieFilter(MovieFilter movieFilter) {
        mMovieFilter = movieFilter;
    }

    public MovieFilter getMovieFilter() {
        return mMovieFilter;
    }

    /**
     * Shows the photo at the index; the plain renderer has nowhere to show it.
     */
    public void drawPhoto(int index) {
    }
}
