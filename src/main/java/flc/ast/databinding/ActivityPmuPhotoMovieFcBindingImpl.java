/*
 * Concrete binding for the photo-movie screen. It has no variables and no observed fields, so its
 * only state is one dirty bit. invalidateAll sets that bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPmuPhotoMovieFcBindingImpl extends ActivityPmuPhotoMovieFcBinding {
    /**
     * Maps each layout view ID to its index in the bound-view array. Indexes run from 1 to 7, so
     * index 0 is never taken by an ID listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rl_title_left, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    public ActivityPmuPhotoMovieFcBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout) {
        super(dataBindingComponent, view, imageView, imageView2, relativeLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1L is the single flag, meaning "rebind everything". requestRebind then schedules
            // executeBindings, which resets it to 0.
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
        // Every variable ID and value is accepted by returning true, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use
            // keeps the three in step across threads.
            dirtyFlags = 0L;
        }
    }
}
