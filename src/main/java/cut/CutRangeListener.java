package cut;

/**
 * Receives the range chosen on a clip track, start and end in milliseconds: updateCutTimeText while a
 * handle moves, updateCutRange when it is let go.
 */
public interface CutRangeListener {
    void updateCutRange(long mCutStartTime, long mCutEndTime);

    /**
     * Called while a handle moves, so it can fire many times during one drag.
     */
    void updateCutTimeText(long mCutStartTime, long mCutEndTime);
}
