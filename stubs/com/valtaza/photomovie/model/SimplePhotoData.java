// Stand-in for the photo-movie rendering library's SimplePhotoData (not served by any registry): a
// photo read from a local file path.
package com.valtaza.photomovie.model;

import android.content.Context;

public class SimplePhotoData extends PhotoData {
    public SimplePhotoData(Context context, String uri, int state) {
        super(context, uri, state);
    }
}
