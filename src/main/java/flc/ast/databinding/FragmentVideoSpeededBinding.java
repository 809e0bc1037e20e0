/*
 * Holds the preview screen's seven view references, stored in constructor argument order. Field
 * names do not always match their types.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the result preview: back, export (iv_save) and play buttons, the progress bar, the
 * current and total time, and the video.
 */
public abstract class FragmentVideoSpeededBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Typed ImageView despite its tv prefix.
     */
    public final ImageView tvExport;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public FragmentVideoSpeededBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack,
            ImageView tvExport, ImageView ivPlay, SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime,
            VideoView videoView) {
        // The (Object) cast selects the Object-typed superclass constructor; 0 means no observable
        // fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.tvExport = tvExport;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
