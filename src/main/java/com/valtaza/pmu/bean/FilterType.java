package com.valtaza.pmu.bean;

/**
 * The filters the editor offers.
 */
public enum FilterType {
    /**
     * initFilter passes each constant's name to MovieFilter, so renaming one changes the filter
     * built.
     */
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO
}
