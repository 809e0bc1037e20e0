package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables and no observed fields. dirtyFlags only records whether a rebind is
 * pending.
 */
public class ActivityPmuPhotoMovieFcBindingImpl extends ActivityPmuPhotoMovieFcBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Pairs view IDs with slot indexes 1 to 7. Each ID has its own slot.
        sViewsWithIds.put(2131297481, 1);
        sViewsWithIds.put(2131297393, 2);
        sViewsWithIds.put(2131296551, 3);
        sViewsWithIds.put(2131298691, 4);
        sViewsWithIds.put(2131296546, 5);
        sViewsWithIds.put(2131297394, 6);
        sViewsWithIds.put(2131296485, 7);
    }

    public ActivityPmuPhotoMovieFcBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout) {
        super(dataBindingComponent, view, imageView, imageView2, relativeLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. It is set before the rebind is requested, so the scheduled
            // pass sees it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable ID and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expressions are bound.
            dirtyFlags = 0L;
        }
    }
}
