/*
 * Exposes the three TextViews of a file-info row (title, value and unit) as non-null public
 * fields. The constructor copies each argument into the field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVeCompressFileInfoFcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  @NonNull
  public final TextView tvInfoUnit;

  public LayoutVeCompressFileInfoFcBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvInfoTitle, TextView tvInfoValue, TextView tvInfoUnit) {
    // The cast picks the Object-typed parent constructor, and 0 means no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
    this.tvInfoUnit = tvInfoUnit;
  }
}
