package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.view.MovieBottomView;

/**
 * Exposes three image views and a MovieBottomView. The final fields are assigned once in the
 * constructor and are marked non-null.
 */
public abstract class LayoutPmuMovieBottomFcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final MovieBottomView movieBottomView;

  public LayoutPmuMovieBottomFcBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      AppCompatImageView thirdImageView, MovieBottomView movieBottomView) {
    // The 0 means no local observable fields are tracked, which matches onFieldChange always
    // returning false in the subclass.
    super((Object) _bindingComponent, _root, 0);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.movieBottomView = movieBottomView;
  }
}
