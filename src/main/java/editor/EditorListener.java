package editor;

/**
 * Result of one edit, delivered on the main thread: progress in percent, then success with the output
 * file's path or failure.
 */
public interface EditorListener {
    void onSuccess(String outPath);

    void onFailure();

    /**
     * Percent; may be called repeatedly before success or failure.
     */
    void onProgress(int progress);
}
