/*
 * Binds the compress panel: two copies of one info row layout for the original and the result, two
 * scale bars and their texts. CompressOperationFragment fills the rows and reads the bars through
 * these fields.
 */
package com.valtaza.ve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.ve.R;

/**
 * The original and result info rows, the two scale bars and their percent texts.
 */
public class FragmentVeCompressOperationBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots: the root at 0, the two included rows at 1 and 2, and the four views
        // with ids at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The same layout is included twice, at indexes 1 and 2, which yields two separate
        // bindings: originInfo and resultInfo.
        sIncludes.setIncludes(0,
                new String[] {"layout_ve_compress_file_info", "layout_ve_compress_file_info"},
                new int[] {1, 2},
                new int[] {R.layout.layout_ve_compress_file_info, R.layout.layout_ve_compress_file_info});
        sViewsWithIds = new SparseIntArray();
        // tv_resolution and tv_bitrate are exposed as resolutionText and bitrateText.
        sViewsWithIds.put(R.id.sb_resolution, 3);
        sViewsWithIds.put(R.id.sb_bitrate, 4);
        sViewsWithIds.put(R.id.tv_resolution, 5);
        sViewsWithIds.put(R.id.tv_bitrate, 6);
    }

    public final LayoutVeCompressFileInfoBinding originInfo;
    public final LayoutVeCompressFileInfoBinding resultInfo;
    public final SeekBar sbResolution;
    public final SeekBar sbBitrate;
    public final TextView resolutionText;
    public final TextView bitrateText;

    public FragmentVeCompressOperationBinding(DataBindingComponent bindingComponent, View root,
            LayoutVeCompressFileInfoBinding originInfo, LayoutVeCompressFileInfoBinding resultInfo,
            SeekBar sbResolution, SeekBar sbBitrate, TextView resolutionText, TextView bitrateText) {
        // The count of 2 matches the two included row bindings.
        super((Object) bindingComponent, root, 2);
        this.originInfo = originInfo;
        this.resultInfo = resultInfo;
        this.sbResolution = sbResolution;
        this.sbBitrate = sbBitrate;
        this.resolutionText = resolutionText;
        this.bitrateText = bitrateText;
    }
}
