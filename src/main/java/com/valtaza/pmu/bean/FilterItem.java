package com.valtaza.pmu.bean;

import com.valtaza.photomovie.filter.MovieFilter;

/**
 * One entry of the filter list: its picture, its name and the filter it stands for.
 */
public class FilterItem {
    public final int imgRes;
    public final String name;
    public final FilterType type;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /**
     * The renderer's filter for this entry; NONE gives no filter.
     */
    public MovieFilter initFilter() {
        // The constant's name is the filter's name. NONE yields null, so callers must accept no
        // filter.
        return type == FilterType.NONE ? null : new MovieFilter(type.name());
    }
}
