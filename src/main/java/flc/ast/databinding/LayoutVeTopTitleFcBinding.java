/*
 * Exposes the back ImageView and two TextViews of a title-bar layout as non-null public fields.
 * The constructor assigns each argument to the field of the same name, in the order given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVeTopTitleFcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBarNext;

  public LayoutVeTopTitleFcBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
      TextView tvTitle, TextView tvTitleBarNext) {
    // Passing 0 declares no observable local fields; the cast targets the Object-typed parent
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvTitleBarNext = tvTitleBarNext;
  }
}
