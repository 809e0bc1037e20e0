package com.valtaza.ve.merge;

/**
 * A video of the merge strip.
 */
public class VideoMergeItem extends MergeItem {
    public final String path;

    /**
     * Always TYPE_VIDEO. The path is compared with equals when selecting.
     */
    public VideoMergeItem(String path) {
        super(TYPE_VIDEO);
        this.path = path;
    }
}
