/*
 * Binds a layout of three image views, a seek bar, two text views and a video view, and keeps a
 * one-bit pending-rebind flag under the instance lock. The id map gives ten layout ids their
 * slots, but the constructor receives its seven views already resolved. invalidateAll sets the
 * flag and calls requestRebind. hasPendingBindings reads it, and executeBindings clears it without
 * changing progress, text or playback, so those remain under the control of code holding the
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentVideoSpeededBindingImpl extends FragmentVideoSpeededBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10 in the order put; the slot numbers are independent of the
        // constructor's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rl_title_left, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.tv_play_time, 7);
        sViewsWithIds.put(R.id.sb_progress, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
    }

    public FragmentVideoSpeededBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, SeekBar seekBar,
            TextView firstTextView, TextView secondTextView, VideoView videoView) {
        // The seven views pass on unchanged in parameter order, three ImageViews first, then the
        // SeekBar, two TextViews and the VideoView.
        super(bindingComponent, root, firstImageView, secondImageView, thirdImageView, seekBar, firstTextView,
                secondTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The state is a single bit; 0x1 means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Requested after releasing the lock, with the flag already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized reads keep this check consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and value, null included, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every call; nothing observable is registered that could dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag resets here; seek bar progress, time labels and the video are not
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
