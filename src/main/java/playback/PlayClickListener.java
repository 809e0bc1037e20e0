package playback;

import android.view.View;

import com.valtaza.ve.base.BaseVideoPlayFragment;

/**
 * Kind 4: the play button of a play fragment, which pauses while playing and plays otherwise.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final BaseVideoPlayFragment fragment;
    /**
     * Stored but never read: every instance toggles playback, whatever its kind.
     */
    public final int kind;

    public PlayClickListener(BaseVideoPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The next step depends on the current state, so repeated clicks alternate between pause
        // and play.
        if (fragment.isPlaying()) {
            fragment.pause();
        } else {
            fragment.play();
        }
    }
}
