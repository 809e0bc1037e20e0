/*
 * Exposes the single RecyclerView of a layout as a non-null public field, for the binding
 * implementation below to fill in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVeMergeOperationFcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentVeMergeOperationFcBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The cast sends the component to the Object-typed parent constructor, and the 0 declares no
    // observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
