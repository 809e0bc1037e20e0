package result;

/**
 * Receives the picker's result: the list of chosen media.
 */
public interface ResultCallback {
    /**
     * result is a List of chosen items; ActionCallback casts each one to SelectMediaEntity.
     */
    void onResult(Object result);
}
