/*
 * Binding for the photo movie fragment layout, which holds the GL texture view, an included bottom
 * bar binding and two view stubs. It has no values of its own, so its work is keeping the included
 * and inflated stub bindings in step. Invalidation, lifecycle owner, pending checks and execution
 * are passed down to them. It uses two dirty bits: 0x1 when the bottom bar reports a full change,
 * 0x2 after invalidateAll.
 */
package com.valtaza.pmu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.BR;

public class FragmentPmuPhotoMovieBindingImpl extends FragmentPmuPhotoMovieBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, 0 to 6; slot 1 holds the include, whose bottom layout binding sits at slot
        // 2 with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_pmu_movie_bottom"},
                new int[]{2},
                new int[]{com.valtaza.pmu.R.layout.layout_pmu_movie_bottom});
        sViewsWithIds = new SparseIntArray();
        // The remaining tracked views take slots 3 to 6.
        sViewsWithIds.put(com.valtaza.pmu.R.id.rl_pic, 3);
        sViewsWithIds.put(com.valtaza.pmu.R.id.mask_bottom, 4);
        sViewsWithIds.put(com.valtaza.pmu.R.id.rl_save, 5);
        sViewsWithIds.put(com.valtaza.pmu.R.id.tv_save, 6);
    }

    public FragmentPmuPhotoMovieBindingImpl(DataBindingComponent bindingComponent, View root, GLTextureView glTextureView,
            LayoutPmuMovieBottomBinding bottomBinding, RelativeLayout relativeLayout, ViewStubProxy stubProxy, ViewStubProxy stubProxy2) {
        super(bindingComponent, root, glTextureView, bottomBinding, relativeLayout, stubProxy, stubProxy2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any 0x1 bit, and the included binding is invalidated too, so
            // both rebind.
            mDirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts when only the bottom bar has unbound changes while this binding's
        // flags are clear.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bottom bar observes the same lifecycle owner as this binding.
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBottomLayout((LayoutPmuMovieBottomBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomLayout(LayoutPmuMovieBottomBinding bottomBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; single field ids
        // leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        // A stub binding exists only after its stub has been inflated, so null ones are skipped.
        if (firstStub.getBinding() != null) {
            executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            executeBindingsOn(secondStub.getBinding());
        }
    }

    public long mDirtyFlags;
}
