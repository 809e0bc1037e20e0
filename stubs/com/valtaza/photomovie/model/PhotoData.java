// Stand-in for the photo-movie rendering library's PhotoData (not served by any registry): one photo
// of a movie, kept as its file path and decoded when the player prepares it. Plain Java, no GL.
package com.valtaza.photomovie.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public abstract class PhotoData {
    protected final Context mContext;
    protected final String mUri;
    protected final int mState;
    private Bitmap mBitmap;

    public PhotoData(Context context, String uri, int state) {
        mContext = context;
        mUri = uri;
        mState = state;
    }

    public String getUri() {
        return mUri;
    }

    /**
     * Decodes the photo. Returns false when there is no such file or it gives no picture.
     */
    public boolean prepare() {
        if (mBitmap == null && new File(mUri).isFile()) {
            mBitmap = BitmapFactory.decodeFile(mUri);
        }
        return mBitmap != null;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
