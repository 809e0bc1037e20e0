// Stand-in for the photo-movie rendering library's movie filter (not served by any registry): a
// named effect the renderer keeps. No GL, so nothing is drawn with it.
package com.valtaza.photomovie.filter;

public class MovieFilter {
    public final String name;

    public MovieFilter(String name) {
        this.name = name;
    }
}
