/*
 * On a playback error, passes a fixed message to S_2.b and marks the activity as stopped.
 */
package audio;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.S_2;
import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayerActivity activity;

    public AudioErrorListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
        S_2.b("播放出错");
        activity.playStateChange(false);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener if one is set.
        return false;
    }
}
