package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes an image view and two text views of the top title layout. All three are final and marked
 * non-null.
 */
public abstract class LayoutVeTopTitleFcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public LayoutVeTopTitleFcBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      TextView firstTextView, TextView secondTextView) {
    // The Object cast picks the component overload of the superclass constructor; 0 means no
    // observables.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
