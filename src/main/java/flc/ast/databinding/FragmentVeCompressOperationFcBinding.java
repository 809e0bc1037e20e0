package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compress panel: the bitrate (fileInfoA) and estimated size (fileInfoB) rows, the two
 * scale bars and their percent texts.
 */
public abstract class FragmentVeCompressOperationFcBinding extends ViewDataBinding {
    public final LayoutVeCompressFileInfoFcBinding fileInfoA;
    public final LayoutVeCompressFileInfoFcBinding fileInfoB;
    /**
     * Both bars have 90 steps, and their progress plus 10 is the percent shown in tvResolution or
     * tvBitrate.
     */
    public final AppCompatSeekBar sbResolution;
    public final AppCompatSeekBar sbBitrate;
    public final TextView tvResolution;
    public final TextView tvBitrate;

    /**
     * Arguments follow the field order. Swapping the two includes would swap the bitrate and size
     * rows.
     */
    public FragmentVeCompressOperationFcBinding(DataBindingComponent dataBindingComponent, View view,
            LayoutVeCompressFileInfoFcBinding fileInfoA, LayoutVeCompressFileInfoFcBinding fileInfoB,
            AppCompatSeekBar sbResolution, AppCompatSeekBar sbBitrate, TextView tvResolution, TextView tvBitrate) {
        // Two observed fields: the two includes.
        super((Object) dataBindingComponent, view, 2);
        this.fileInfoA = fileInfoA;
        this.fileInfoB = fileInfoB;
        this.sbResolution = sbResolution;
        this.sbBitrate = sbBitrate;
        this.tvResolution = tvResolution;
        this.tvBitrate = tvBitrate;
    }
}
