// Stand-in for the EpMedia library's VideoHandle.OnEditorListener (not served by any registry): the
// editing engine's callbacks, with only the members this app calls. They arrive on the engine's
// worker thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * Share of the work done, 0 to 1.
     */
    void onProgress(float progress);
}
