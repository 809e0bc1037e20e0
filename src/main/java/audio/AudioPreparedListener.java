/*
 * Starts playback once the MediaPlayer has finished preparing and marks the activity as playing,
 * so start() waits for a prepared player.
 */
package audio;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerActivity activity;

    public AudioPreparedListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        mp.start();
        activity.playStateChange(true);
    }
}
