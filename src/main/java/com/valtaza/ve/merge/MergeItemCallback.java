package com.valtaza.ve.merge;

/**
 * A video of the merge strip was tapped and is now selected.
 */
public interface MergeItemCallback {
    /**
     * Called after the adapter has already updated its selection and redrawn the strip.
     */
    void onSelVideo(VideoMergeItem item);
}
