package request;

import result.ResultCallback;

/**
 * The picker's request, shared by every caller through {@link #instance}: what to list, how many
 * items may be chosen, and where the chosen list goes.
 */
public class RequestParams {
    /**
     * A static field, so setting a new request replaces the one any earlier caller set.
     */
    public static RequestParams instance;

    /** 1 photos, 2 videos, 3 both. */
    public int mode;
    public int level;
    public Object extra;
    /** The most items the picker lets the user choose. */
    public int maxCount;
    /**
     * Receives the chosen list through onResult.
     */
    public ResultCallback resultCallback;

    public RequestParams(int mode) {
        this.mode = mode;
    }
}
