package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes three text views from the compress file info layout. No observable fields are tracked,
 * since the value passed to super is 0.
 */
public abstract class LayoutVeCompressFileInfoFcBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public LayoutVeCompressFileInfoFcBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super((Object) _bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
