/*
 * Exposes four views of a playback layout (a CutView, a RelativeLayout, a TextView and a
 * VideoView) as non-null public fields. The constructor stores each argument in the field of the
 * same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;

public abstract class FragmentVeVideoPlayFcBinding extends ViewDataBinding {
  @NonNull
  public final CutView cutView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  public FragmentVeVideoPlayFcBinding(DataBindingComponent _bindingComponent, View _root, CutView cutView,
      RelativeLayout rlTime, TextView tvTime, VideoView videoView) {
    // The 0 tells ViewDataBinding there are no observable local fields; the cast selects the
    // Object-typed constructor.
    super((Object) _bindingComponent, _root, 0);
    this.cutView = cutView;
    this.rlTime = rlTime;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }
}
