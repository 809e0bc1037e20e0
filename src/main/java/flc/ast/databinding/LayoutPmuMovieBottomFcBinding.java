/*
 * Exposes three AppCompatImageViews and a MovieBottomView of a bottom-bar layout as non-null
 * public fields. The constructor copies each argument into the field of the same name, so callers
 * must pass them in parameter order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.view.MovieBottomView;

public abstract class LayoutPmuMovieBottomFcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivTransfer;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final MovieBottomView movieBottomView;

  public LayoutPmuMovieBottomFcBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivFilter, AppCompatImageView ivTransfer,
      AppCompatImageView ivMusic, MovieBottomView movieBottomView) {
    // Zero observable local fields are declared; the Object cast routes the component to the
    // matching parent constructor.
    super((Object) _bindingComponent, _root, 0);
    this.ivFilter = ivFilter;
    this.ivTransfer = ivTransfer;
    this.ivMusic = ivMusic;
    this.movieBottomView = movieBottomView;
  }
}
