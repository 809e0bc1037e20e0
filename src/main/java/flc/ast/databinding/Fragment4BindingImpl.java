/*
 * Concrete binding for the fourth fragment. It binds no views by ID and keeps only one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

public class Fragment4BindingImpl extends Fragment4Binding {
    public long dirtyFlags;

    public Fragment4BindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1L is the only flag, meaning a full rebind is due.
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
        // Accepts any variable by returning true.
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
