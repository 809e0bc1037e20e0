/*
 * Base binding for the video edit screen. It holds the play button, seek bar, play-time and
 * duration texts, a banner container and a nested top-title binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVeVideoEditFcBinding extends ViewDataBinding {

    public final ImageView ivPlayVideoBtn;
    public final LayoutVeTopTitleFcBinding topTitle;
    public final TextView tvDuration;
    public final RelativeLayout event1Container;
    public final TextView tvPlayTime;
    public final SeekBar sbProgress;

    /**
     * Argument order is play button, banner container, top title, seek bar, play time, duration. The two
     * TextViews map by position.
     */
    public ActivityVeVideoEditFcBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, LayoutVeTopTitleFcBinding layoutVeTopTitleFcBinding, SeekBar sbProgress, TextView textView, TextView textView2) {
        // The 1 declares one observed local field, the included top-title binding. Its changes
        // reach the Impl's onFieldChange as local field 0.
        super((Object) dataBindingComponent, view, 1);
        ivPlayVideoBtn = imageView;
        event1Container = relativeLayout;
        topTitle = layoutVeTopTitleFcBinding;
        this.sbProgress = sbProgress;
        tvPlayTime = textView;
        tvDuration = textView2;
    }
}
