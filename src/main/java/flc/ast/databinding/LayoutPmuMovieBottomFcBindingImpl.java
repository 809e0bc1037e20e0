/*
 * Binds a bottom-bar layout of three image views plus a MovieBottomView, keeping one dirty bit
 * under the instance lock. invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it. No binding pass writes to any of the four views. The id map
 * covers the three image views only.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.valtaza.pmu.view.MovieBottomView;

import flc.ast.R;

public class LayoutPmuMovieBottomFcBindingImpl extends LayoutPmuMovieBottomFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the three image view ids are listed, as slots 1 to 3; the MovieBottomView has no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter, 1);
        sViewsWithIds.put(R.id.iv_transfer, 2);
        sViewsWithIds.put(R.id.iv_music, 3);
    }

    public LayoutPmuMovieBottomFcBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivFilter, AppCompatImageView ivTransfer,
            AppCompatImageView ivMusic, MovieBottomView movieBottomView) {
        // All four views, including the MovieBottomView absent from the map, reach the base
        // constructor directly.
        super(bindingComponent, root, ivFilter, ivTransfer, ivMusic, movieBottomView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, so this marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        // Invoked once the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true as soon as the flag is nonzero, read under the lock for a consistent
            // value across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is answered with true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so a field change is never reported as affecting this
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass consists only of resetting the flag; filter, transfer and music icons and
            // the bottom view keep their state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
