/*
 * Exports the loaded video as a GIF. editVideo pauses playback, opens a progress dialog at 0%,
 * picks an output path with the "gif" suffix and starts the engine's conversion. The engine's
 * callbacks reach a CallbackDispatcher made from this activity and 11, on the main executor.
 */
package com.valtaza.ve.gif;

import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoEditActivity;

import VideoHandle.EpEditor;
import app.dispatch.CallbackDispatcher;
import app.ve.support.MainHandlerHolder;
import editor.CommonEditorListener;

/**
 * Turns the "path" video into a GIF; progress, failure and success (which opens the GIF) go through
 * the dispatcher.
 */
public class VideoGifActivity extends BaseVideoEditActivity {

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_gif_title);
    }

    @Override
    public BaseOperationFragment getOperationFragment() {
        // This screen supplies no operation panel.
        return null;
    }

    @Override
    public void editVideo() {
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_handle_progress, "0%"));
        String targetPath = generateOutPath("gif");
        EpEditor.videoToGif(mVideoPath, targetPath, new CommonEditorListener(0, targetPath,
                MainHandlerHolder.mainExecutor, new CallbackDispatcher(this, 11)));
    }
}
