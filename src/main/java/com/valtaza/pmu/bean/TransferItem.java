package com.valtaza.pmu.bean;

import com.valtaza.photomovie.PhotoMovieFactory;

/**
 * One entry of the transition list: its picture, its name and the movie type it builds.
 */
public class TransferItem {
    public final int imgRes;
    public final String name;
    public final PhotoMovieFactory.PhotoMovieType type;

    /**
     * All fields are final; an entry never changes once built.
     */
    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
