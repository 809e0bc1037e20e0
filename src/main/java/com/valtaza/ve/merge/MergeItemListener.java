package com.valtaza.ve.merge;

/**
 * Edits asked for on the merge strip, by adapter position.
 */
public interface MergeItemListener {
    /**
     * The add cell at pos was tapped.
     */
    void onAddVideo(int pos);

    /**
     * The delete button of the video at pos was tapped.
     */
    void onDelVideo(int pos);

    /**
     * The swap button between the videos at pos1 and pos2 was tapped.
     */
    void onSwap(int pos1, int pos2);
}
