/*
 * Holds the views of a layout built around a clip track view and two text labels, and tracks
 * whether a rebind is pending through one dirty bit guarded by the object's own lock.
 * invalidateAll sets the bit and requests a rebind. hasPendingBindings reports the bit, and
 * executeBindings clears it without writing to any view. Because setVariable stores nothing and
 * onFieldChange never reports a change, the views keep whatever state the layout or other callers
 * give them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.R;

public class FragmentVeCutOperationFcBindingImpl extends FragmentVeCutOperationFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are layout ids and values are slots 1 to 3 in the order put; putting an id already
        // present would overwrite its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.track_view, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
    }

    public FragmentVeCutOperationFcBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView firstTextView, TextView secondTextView, ScrollClipVideoTrackView clipVideoTrackView) {
        // The views come in already resolved and go straight to the base constructor; the id map
        // is not read on this path.
        super(bindingComponent, root, firstTextView, secondTextView, clipVideoTrackView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever written, so any nonzero value means a pending rebind.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the bit is already visible to hasPendingBindings
        // when the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers means a set made by invalidateAll on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and any value, null included, yield true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole binding pass: no view is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
