/*
 * Concrete binding for the photo-movie fragment that nests an included bottom bar and three view
 * stubs. dirtyFlags uses bit 0x1 for "bottom bar changed" and 0x2 for "invalidate all".
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on bottomBar as well as on this
 * binding. executeBindings clears the flags and then runs the bottom bar's bindings and those of
 * each stub that already has a binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.photomovie.render.GLTextureView;

import flc.ast.R;

public class FragmentPmuPhotoMovieFcBindingImpl extends FragmentPmuPhotoMovieFcBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        // Sized 7 for view indexes 0 through 6, the highest being 6 for stub_music.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Within the view at index 1, the layout_pmu_movie_bottom_fc include takes index 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pmu_movie_bottom_fc"},
            new int[] {2},
            new int[] {R.layout.layout_pmu_movie_bottom_fc});
        sViewsWithIds = new SparseIntArray();
        // The GL view and three stub IDs take indexes 3 to 6. Their order here does not by itself
        // set which stub field each fills.
        sViewsWithIds.put(R.id.gl_texture_view, 3);
        sViewsWithIds.put(R.id.stub_filter, 4);
        sViewsWithIds.put(R.id.stub_transfer, 5);
        sViewsWithIds.put(R.id.stub_music, 6);
    }

    public FragmentPmuPhotoMovieFcBindingImpl(DataBindingComponent dataBindingComponent, View view, GLTextureView gLTextureView, LayoutPmuMovieBottomFcBinding layoutPmuMovieBottomFcBinding, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxy2, ViewStubProxy viewStubProxy3) {
        super(dataBindingComponent, view, gLTextureView, layoutPmuMovieBottomFcBinding, viewStubProxy, viewStubProxy2, viewStubProxy3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2L is the bit above 0x1, which onChangeBottomBar uses, so it stands for a full
            // rebind.
            dirtyFlags = 2L;
        }
        // The child is invalidated before this binding requests its own rebind.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending bottom bar keeps this binding pending even when its own flags are 0.
        if (bottomBar.hasPendingBindings()) {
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
        // Forwarded so the bottom bar follows the same lifecycle as this fragment's binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((flc.ast.databinding.LayoutPmuMovieBottomFcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ID 0 sets bit 0x1 and returns true. Other field IDs change nothing and return
     * false.
     */
    private boolean onChangeBottomBar(flc.ast.databinding.LayoutPmuMovieBottomFcBinding BottomBar, int fieldId) {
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
        // The flags are cleared first, so changes raised while the child binds set fresh bits
        // rather than being lost.
        executeBindingsOn(bottomBar);
        // A stub that has not been inflated has no binding yet, so each is checked for null before
        // its bindings run.
        if (stubTop.getBinding() != null) {
            executeBindingsOn(stubTop.getBinding());
        }
        if (stubMiddle.getBinding() != null) {
            executeBindingsOn(stubMiddle.getBinding());
        }
        if (stubBottom.getBinding() != null) {
            executeBindingsOn(stubBottom.getBinding());
        }
    }
}
