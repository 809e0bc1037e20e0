/*
 * Concrete binding for the third fragment, which holds four image views and a banner container. It
 * keeps one dirty bit that invalidateAll sets before requesting a rebind and that executeBindings
 * clears. It binds no data, because it has no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class Fragment3BindingImpl extends Fragment3Binding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // View IDs take slots 1 to 5.
        sViewsWithIds.put(R.id.event1Container, 1);
        // The privacy, feedback, good-mark and about rows take indexes 2 to 5, after the container
        // at index 1.
        sViewsWithIds.put(flc.ast.R.id.llPrivacy, 2);
        sViewsWithIds.put(flc.ast.R.id.llFeedback, 3);
        sViewsWithIds.put(flc.ast.R.id.llGoodMark, 4);
        sViewsWithIds.put(flc.ast.R.id.llAbout, 5);
    }

    /**
     * The five views are handed to the superclass in the order received. That class decides which
     * field each one fills.
     */
    public Fragment3BindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout) {
        super(dataBindingComponent, view, imageView, imageView2, imageView3, imageView4, relativeLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The sole flag, 1L, marks a full rebind as pending.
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
        // Returns true for every variable ID without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no view reads bound data.
            dirtyFlags = 0L;
        }
    }
}
