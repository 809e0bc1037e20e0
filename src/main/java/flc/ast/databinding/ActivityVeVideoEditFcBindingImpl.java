/*
 * Concrete binding for the video edit screen that embeds the top-title layout as a child binding.
 * dirtyFlags uses bit 0x1 for "top title changed" and bit 0x2 for "invalidate all". Each lifecycle
 * call is mirrored onto topTitle. invalidateAll and setLifecycleOwner forward to it,
 * hasPendingBindings also asks it, and executeBindings clears the flags and then runs the child's
 * bindings. Nothing in this layout itself is bound, so only the child does work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

public class ActivityVeVideoEditFcBindingImpl extends ActivityVeVideoEditFcBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        // Sized 11 to cover view indexes 0 through 10, the highest being 10 for fl_preview below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the view at index 1, the layout_ve_top_title_fc include takes index 2. The name,
        // index and layout arrays must stay the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ve_top_title_fc"},
            new int[] {2},
            new int[] {R.layout.layout_ve_top_title_fc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.fl_top, 4);
        sViewsWithIds.put(R.id.iv_play_video_btn, 5);
        sViewsWithIds.put(R.id.tv_play_time, 6);
        sViewsWithIds.put(R.id.sb_progress, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.fl_middle, 9);
        sViewsWithIds.put(R.id.fl_preview, 10);
    }

    public ActivityVeVideoEditFcBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, LayoutVeTopTitleFcBinding layoutVeTopTitleFcBinding, SeekBar sbProgress, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, relativeLayout, layoutVeTopTitleFcBinding, sbProgress, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2L is bit 0x2, one above the 0x1 that onChangeTopTitle sets, so it marks a full
            // rebind rather than a child change.
            dirtyFlags = 2L;
        }
        // The child is invalidated first so that its own pending state is set before this binding
        // schedules its rebind.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so the answer is true even when this binding's
        // own flags are 0.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as its parent.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((flc.ast.databinding.LayoutVeTopTitleFcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ID 0 of the top title sets bit 0x1 and returns true. Any other field ID leaves
     * the flags untouched and returns false.
     */
    private boolean onChangeTopTitle(flc.ast.databinding.LayoutVeTopTitleFcBinding TopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The child runs after the parent's flags are cleared, so a change it triggers while
        // binding sets a fresh bit instead of being wiped.
        executeBindingsOn(topTitle);
    }
}
