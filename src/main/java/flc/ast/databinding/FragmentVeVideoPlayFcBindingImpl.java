/*
 * Binds the four views of a video playback layout and keeps one dirty bit under the instance lock.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it. The binding passes never touch the video, the cut view or the time
 * label.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.CutView;

public class FragmentVeVideoPlayFcBindingImpl extends FragmentVeVideoPlayFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 follow the order of the put calls, not the order of the constructor
        // parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cut_view, 2);
        sViewsWithIds.put(R.id.rl_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public FragmentVeVideoPlayFcBindingImpl(DataBindingComponent bindingComponent, View root, CutView cutView,
            RelativeLayout rlTime, TextView tvTime, VideoView videoView) {
        // Arguments are forwarded in parameter order, cutView first, which the base constructor
        // assigns by name.
        super(bindingComponent, root, cutView, rlTime, tvTime, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing the single bit 0x1 marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        // The rebind request comes after the synchronized block, so the lock is not held while it
        // runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is acknowledged with true but not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist to observe, so false is the only answer.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state only; playback position, cut bounds and label text stay as
            // they were.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
