package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the editor screen, including the included top title binding.
 */
public abstract class ActivityVeVideoEditFcBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final LayoutVeTopTitleFcBinding topTitle;
    public final TextView endTime;
    public final RelativeLayout topBar;
    public final TextView startTime;
    public final SeekBar seekBar;

    /**
     * Argument order is back button, top bar, top title, seek bar, start time, end time. The two
     * TextViews map by position.
     */
    public ActivityVeVideoEditFcBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, LayoutVeTopTitleFcBinding layoutVeTopTitleFcBinding, SeekBar seekBar, TextView textView, TextView textView2) {
        // One local field: the top title include, observed as field 0 by onFieldChange in the
        // implementation.
        super((Object) dataBindingComponent, view, 1);
        backButton = imageView;
        topBar = relativeLayout;
        topTitle = layoutVeTopTitleFcBinding;
        this.seekBar = seekBar;
        startTime = textView;
        endTime = textView2;
    }
}
