/*
 * Binds a title bar of a back ImageView, a title TextView and a next TextView, and keeps one dirty
 * bit under the instance lock. invalidateAll sets the bit and requests a rebind.
 * hasPendingBindings tests the bit, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class LayoutVeTopTitleFcBindingImpl extends LayoutVeTopTitleFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three ids map to slots 1 to 3 in the order put.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_bar_next, 3);
    }

    public LayoutVeTopTitleFcBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvTitle, TextView tvTitleBarNext) {
        // The back image, title and next label pass straight through in parameter order.
        super(bindingComponent, root, ivBack, tvTitle, tvTitleBarNext);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit.
            mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block exits.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so the result matches the latest write from any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id and value; neither is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the title text and the back and next views keep their state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
