/*
 * Concrete binding for the save-success screen with a close icon and an OK text. A single dirty
 * bit tracks invalidation: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it. There are no variables or observed fields to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySaveSuccessBindingImpl extends ActivitySaveSuccessBinding {
    /**
     * Links the close icon ID to index 1 and the OK text ID to index 2 in the bound-view array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    public ActivitySaveSuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the sole flag so that hasPendingBindings returns true until executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable, though none is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
