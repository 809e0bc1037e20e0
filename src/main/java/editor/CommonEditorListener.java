package editor;

import VideoHandle.OnEditorListener;

import flc.ast.fragment2.BaseVideoEditActivity;

/**
 * Kind 4 reports an edit to its editor screen: progress, success with the title as its message, or
 * failure with the default error message. Kind 0 adapts the engine's callbacks (worker thread) to an
 * EditorListener on the main executor, with the target path as the result.
 */
public class CommonEditorListener implements EditorListener, OnEditorListener {
    public final int kind;
    public BaseVideoEditActivity activity;
    public String title;
    public String defErrMsg;
    public String targetPath;
    public MainThreadExecutor executor;
    public EditorListener listener;

    /**
     * Sets activity, title and defErrMsg; executor and listener stay null, so the engine-side
     * onSuccess() and onProgress(float) cannot run on this form.
     */
    public CommonEditorListener(BaseVideoEditActivity activity, String title, String defErrMsg, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
        this.defErrMsg = defErrMsg;
    }

    /**
     * Leaves activity null, so onFailure relies on kind being 0 to take the executor path.
     */
    public CommonEditorListener(int kind, String targetPath, MainThreadExecutor executor, EditorListener listener) {
        this.kind = kind;
        this.targetPath = targetPath;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String outPath) {
        activity.onEditSuccess(outPath, title);
    }

    @Override
    public void onProgress(int progress) {
        activity.onEditProgress(progress);
    }

    @Override
    public void onSuccess() {
        executor.execute(() -> listener.onSuccess(targetPath));
    }

    @Override
    public void onProgress(float progress) {
        // Engine progress is a fraction; for example, 0.374 becomes 37 percent, truncated.
        executor.execute(() -> listener.onProgress((int) (progress * 100)));
    }

    @Override
    public void onFailure() {
        // onFailure is declared by both interfaces, so it alone branches on kind.
        switch (kind) {
            case 0:
                executor.execute(() -> listener.onFailure());
                return;
            default:
                activity.onEditFailure(null, defErrMsg);
        }
    }
}
