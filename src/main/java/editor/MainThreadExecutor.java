package editor;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

import VideoHandle.EpEditor;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Runs the editor's cut, speed change and merge on the engine's worker thread and hands their
 * progress and result to the listener on the thread of handler (the main thread).
 */
public class MainThreadExecutor implements Executor {
    /**
     * Must be set before the first execute, since every command is posted to it.
     */
    public Handler handler;

    @Override
    public void execute(Runnable command) {
        // Posting runs callbacks in order, after the main thread's current work.
        handler.post(command);
    }

    /**
     * Keeps startMs..endMs of the video at path.
     */
    public void cutVideo(String path, long startMs, long endMs, EditorListener listener) {
        // The output path is derived from the input video's path.
        String targetPath = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.clip(path, targetPath, startMs, endMs, new CommonEditorListener(0, targetPath, this, listener));
    }

    /**
     * Re-encodes the video at path to play speed times as fast.
     */
    public void changeSpeed(String path, float speed, EditorListener listener) {
        String targetPath = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.changeSpeed(path, targetPath, speed, new CommonEditorListener(0, targetPath, this, listener));
    }

    /**
     * Joins the videos in order into one.
     */
    public void mergeVideos(List<String> paths, EditorListener listener) {
        // paths must not be empty, or get(0) throws. The output path is derived from the first
        // video.
        String targetPath = WorkPathUtil.generateVideoFilePath(paths.get(0));
        EpEditor.merge(paths, targetPath, new CommonEditorListener(0, targetPath, this, listener));
    }
}
