// Stand-in for the photo-movie rendering library's PhotoSource (not served by any registry): the
// ordered photos a movie is made of.
package com.valtaza.photomovie.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoSource {
    private final List<PhotoData> mPhotoDataList;

    public PhotoSource(List<PhotoData> photoDataList) {
        mPhotoDataList = photoDataList == null ? new ArrayList<>() : photoDataList;
    }

    public int size() {
        return mPhotoDataList.size();
    }

    public PhotoData get(int index) {
        return mPhotoDataList.get(index);
    }
}
