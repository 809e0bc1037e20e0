/*
 * Holds the bottom bar layout's MovieBottomView for the code that inflates it; with zero observed
 * local fields the binding carries no live data, only the view reference.
 */
package com.valtaza.pmu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.view.MovieBottomView;

/**
 * View references of the module's bottom bar layout.
 */
public abstract class LayoutPmuMovieBottomBinding extends ViewDataBinding {
    public final MovieBottomView movieBottomView;

    public LayoutPmuMovieBottomBinding(DataBindingComponent bindingComponent, View root, MovieBottomView movieBottomView) {
        super((Object) bindingComponent, root, 0);
        this.movieBottomView = movieBottomView;
    }
}
