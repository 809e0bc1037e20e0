/*
 * At the end of playback, rewinds the player to position 0 and tells the activity it is no longer
 * playing, so a later start begins from the top.
 */
package audio;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerActivity activity;

    public AudioCompletionListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        mp.seekTo(0);
        activity.playStateChange(false);
    }
}
