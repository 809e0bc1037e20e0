/*
 * Concrete binding for the compress operation fragment, which includes the file-info layout twice
 * as fileInfoA and fileInfoB. dirtyFlags gives each child its own bit, 0x1 for fileInfoA and 0x2
 * for fileInfoB, and uses 0x4 for a full rebind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach both children. executeBindings clears the flags and then runs
 * fileInfoB before fileInfoA. The seek bars and texts are only looked up by ID and get no bound
 * values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

public class FragmentVeCompressOperationFcBindingImpl extends FragmentVeCompressOperationFcBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static
    {
        // Sized 8 to cover view indexes 0 through 7, the highest being 7 for tv_bitrate.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The same layout is included twice under the view at index 1, at indexes 2 and 3. All
        // three arrays are matched by position, so they must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ve_compress_file_info_fc", "layout_ve_compress_file_info_fc"},
            new int[] {2, 3},
            new int[] {R.layout.layout_ve_compress_file_info_fc, R.layout.layout_ve_compress_file_info_fc});
        sViewsWithIds = new SparseIntArray();
        // The two seek bars and two texts take indexes 4 to 7, after the two includes.
        sViewsWithIds.put(R.id.sb_resolution, 4);
        sViewsWithIds.put(R.id.sb_bitrate, 5);
        sViewsWithIds.put(R.id.tv_resolution, 6);
        sViewsWithIds.put(R.id.tv_bitrate, 7);
    }

    /**
     * The two file-info bindings are passed on in order. Which one becomes fileInfoA is decided by
     * the superclass.
     */
    public FragmentVeCompressOperationFcBindingImpl(DataBindingComponent dataBindingComponent, View view, LayoutVeCompressFileInfoFcBinding layoutVeCompressFileInfoFcBinding, LayoutVeCompressFileInfoFcBinding layoutVeCompressFileInfoFcBinding2, AppCompatSeekBar appCompatSeekBar, AppCompatSeekBar appCompatSeekBar2, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, layoutVeCompressFileInfoFcBinding, layoutVeCompressFileInfoFcBinding2, appCompatSeekBar, appCompatSeekBar2, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4L is the bit above the two child bits 0x1 and 0x2, so setting it alone marks a full
            // rebind without implying that a child changed.
            dirtyFlags = 4L;
        }
        fileInfoB.invalidateAll();
        fileInfoA.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either child being pending makes the whole binding pending, and checking stops at the
        // first true.
        if (fileInfoB.hasPendingBindings()) {
            return true;
        }
        if (fileInfoA.hasPendingBindings()) {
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
        fileInfoB.setLifecycleOwner(lifecycleOwner);
        fileInfoA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is fileInfoA and 1 is fileInfoB. Any other index falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFileInfoA((flc.ast.databinding.LayoutVeCompressFileInfoFcBinding) object, fieldId);
            case 1 :
                return onChangeFileInfoB((flc.ast.databinding.LayoutVeCompressFileInfoFcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 sets bit 0x1 and returns true. Any other field ID returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeFileInfoA(flc.ast.databinding.LayoutVeCompressFileInfoFcBinding FileInfoA, int fieldId) {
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
    /**
     * Same as for fileInfoA but sets bit 0x2, so the two children never share a flag.
     */
    private boolean onChangeFileInfoB(flc.ast.databinding.LayoutVeCompressFileInfoFcBinding FileInfoB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
        // Both children run after the flags are cleared, so a change either of them raises during
        // binding sets a fresh bit.
        executeBindingsOn(fileInfoB);
        executeBindingsOn(fileInfoA);
    }
}
