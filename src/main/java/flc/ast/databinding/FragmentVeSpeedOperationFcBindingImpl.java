/*
 * Binds a layout of six radio buttons, each listed with its own slot in the id map, and keeps a
 * one-bit pending-rebind flag under the instance lock. invalidateAll sets the flag and calls
 * requestRebind. hasPendingBindings reports it, and executeBindings clears it. No view is changed
 * by any binding pass, so checked state and click handling are left to whoever holds the buttons.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentVeSpeedOperationFcBindingImpl extends FragmentVeSpeedOperationFcBinding {

    // layout view ids and their binding slots
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each of the six radio button ids gets a slot from 1 to 6 in the order listed; the ids
        // must be distinct or a later put overwrites an earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0x5, 1);
        sViewsWithIds.put(R.id.tv0x75, 2);
        sViewsWithIds.put(R.id.tv1x, 3);
        sViewsWithIds.put(R.id.tv1x25, 4);
        sViewsWithIds.put(R.id.tv1x5, 5);
        sViewsWithIds.put(R.id.tv2x, 6);
    }

    public FragmentVeSpeedOperationFcBindingImpl(DataBindingComponent bindingComponent, View root,
            RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton,
            RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioButton sixthRadioButton) {
        // The six buttons are passed on in the same order they arrive; swapping arguments would
        // attach each button to a different base-class field.
        super(bindingComponent, root, firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton,
                fifthRadioButton, sixthRadioButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag holds one bit, so 0x1 is the whole dirty state.
            mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is set and the lock released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; since only 0x1 or 0 is written, that is exactly
            // the state invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set; the value, including null, is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Drops the pending flag; none of the six buttons is touched, so their checked state
            // survives every rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
