// Stand-in for the photo-movie rendering library's PhotoMovieFactory (not served by any registry):
// builds a movie from a photo source and a transition type.
package com.valtaza.photomovie;

import com.valtaza.photomovie.model.PhotoSource;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        HORIZONTAL_TRANS, WINDOW, VERTICAL_TRANS, GRADIENT, THAW
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource photoSource, PhotoMovieType type) {
        return new PhotoMovie(photoSource, type);
    }
}
