/*
 * Base binding for the cut operation fragment, holding start and end time texts and a scrollable
 * clip track view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class FragmentVeCutOperationFcBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView trackView;
    public final TextView tvEndTime;
    public final TextView tvStartTime;

    /**
     * The first TextView becomes tvStartTime and the second tvEndTime. The track view comes last.
     */
    public FragmentVeCutOperationFcBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, ScrollClipVideoTrackView scrollClipVideoTrackView) {
        // The 0 means no observed child fields, so no field-change callbacks come through this
        // binding.
        super((Object) dataBindingComponent, view, 0);
        tvStartTime = textView;
        tvEndTime = textView2;
        trackView = scrollClipVideoTrackView;
    }
}
