/*
 * Binds a layout whose only tracked view is a RecyclerView, keeping a one-bit dirty state under
 * the instance lock. invalidateAll raises the bit and requests a rebind, hasPendingBindings tests
 * it, and executeBindings lowers it without updating the list. No variable or observed field feeds
 * the view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentVeMergeOperationFcBindingImpl extends FragmentVeMergeOperationFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the one layout id to slot 1; the constructor does not look it up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentVeMergeOperationFcBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        // The base class stores the view in its public recyclerView field.
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks everything dirty, since the state has only this one bit.
            mDirtyFlags = 0x1L;
        }
        // The request is made outside the synchronized block, after the flag is published.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock, so it agrees with the last invalidateAll or executeBindings
            // on any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without keeping either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered by the base constructor, there is nothing to react to
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state; the RecyclerView and its adapter are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
