package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

/**
 * Holds the start and end labels and the clip track view.
 */
public abstract class FragmentVeCutOperationFcBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView clipTrack;
    public final TextView endText;
    public final TextView startText;

    /**
     * The first TextView becomes startText and the second endText. The track view comes last.
     */
    public FragmentVeCutOperationFcBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, ScrollClipVideoTrackView scrollClipVideoTrackView) {
        // No observed fields, hence the 0.
        super((Object) dataBindingComponent, view, 0);
        startText = textView;
        endText = textView2;
        clipTrack = scrollClipVideoTrackView;
    }
}
