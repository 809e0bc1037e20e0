// Stand-in for the photo-movie rendering library's GLSurfaceMovieRenderer (not served by any
// registry): the off-screen renderer a recording uses; it takes the preview renderer's filter.
package com.valtaza.photomovie.render;

public class GLSurfaceMovieRenderer extends GLMovieRenderer {
    public GLSurfaceMovieRenderer(GLMovieRenderer baseRenderer) {
        mMovieFilter = baseRenderer.getMovieFilter();
    }
}
