// Stand-in for the photo-movie rendering library's GLTextureMovieRender (not served by any
// registry): the preview renderer drawing into a GLTextureView (a plain View here).
package com.valtaza.photomovie.render;

import com.valtaza.photomovie.model.PhotoData;
import com.valtaza.photomovie.model.PhotoSource;

public class GLTextureMovieRender extends GLMovieRenderer {
    private GLTextureView mTextureView;

    public GLTextureMovieRender(GLTextureView textureView) {
        mTextureView = textureView;
    }

    @Override
    public void drawPhoto(int index) {
        if (mTextureView == null || mPhotoMovie == null) {
            return;
        }
        PhotoSource source = mPhotoMovie.getPhotoSource();
        if (index >= 0 && index < source.size()) {
            PhotoData photo = source.get(index);
            mTextureView.showFrame(photo.getBitmap());
        }
    }

    public void destroyGL() {
        if (mTextureView != null) {
            mTextureView.showFrame(null);
            mTextureView = null;
        }
    }
}
