package com.valtaza.ve.audio;

import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.BaseVideoEditActivity;

import VideoHandle.EpEditor;
import app.dispatch.CallbackDispatcher;
import app.ve.support.MainHandlerHolder;
import editor.CommonEditorListener;

/**
 * Extracts the sound of the "path" video in the format chosen on the panel; progress, failure and
 * success (which opens the audio player) go through the dispatcher, kind 10.
 */
public class VideoExtractAudioActivity extends BaseVideoEditActivity {

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_extract_audio_title);
    }

    @Override
    public BaseOperationFragment getOperationFragment() {
        return new ExtractAudioOperationFragment();
    }

    @Override
    public void editVideo() {
        ExtractAudioOperationFragment fragment = (ExtractAudioOperationFragment) mOperationFragment;
        // Preview playback stops before extraction. The progress dialog starts at "0%".
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_handle_progress, "0%"));
        // The suffix comes from the format selected at the moment of the click.
        String targetPath = generateOutPath(fragment.mSelAudioFormat.getSuffix());
        // The listener reports on the main executor, so progress and results can touch views.
        EpEditor.extractAudio(mVideoPath, targetPath, new CommonEditorListener(0, targetPath,
                MainHandlerHolder.mainExecutor, new CallbackDispatcher(new CallbackDispatcher(this, 10), 10)));
    }
}
