/*
 * Routes clicks on the audio player screen to the activity's static handlers, so one listener
 * class serves four buttons: kind 0 goes back, 1 plays, 2 renames and any other value saves.
 */
package audio;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;
    /**
     * Fixed at construction; every value above 2 falls through to save.
     */
    public final int kind;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AudioPlayerActivity.onBackClick(activity, v);
                return;
            case 1:
                AudioPlayerActivity.onPlayClick(activity, v);
                return;
            case 2:
                AudioPlayerActivity.onRenameClick(activity, v);
                return;
            default:
                AudioPlayerActivity.onSaveClick(activity, v);
        }
    }
}
