/*
 * Binds a file-info row whose title, value and unit TextViews are passed in already resolved, with
 * a one-bit dirty state under the instance lock. invalidateAll sets the bit and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. No binding pass writes any text, so
 * the values shown come only from code that sets the TextViews directly.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class LayoutVeCompressFileInfoFcBindingImpl extends LayoutVeCompressFileInfoFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five ids get slots 1 to 5; the row container and arrow ids are in the map though only
        // the three TextViews are constructor arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_file_info, 1);
        sViewsWithIds.put(R.id.tv_info_title, 2);
        sViewsWithIds.put(R.id.tv_info_value, 3);
        sViewsWithIds.put(R.id.tv_info_unit, 4);
        sViewsWithIds.put(R.id.iv_info_arrow, 5);
    }

    public LayoutVeCompressFileInfoFcBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvInfoTitle, TextView tvInfoValue, TextView tvInfoUnit) {
        // Title, value and unit are forwarded in that order; the base constructor assigns them to
        // its fields of the same names.
        super(bindingComponent, root, tvInfoTitle, tvInfoValue, tvInfoUnit);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit ever set.
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested with the lock no longer held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings; the lock keeps that
            // ordering visible across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Acknowledges any id and value with true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without registered local fields, no notification can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes no text to the title, value or unit views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
