/*
 * Holds the title bar of the photo-movie activity layout; the 0 passed to ViewDataBinding is its
 * count of observed local fields, so nothing is observed.
 */
package com.valtaza.pmu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * View references of the module's photo-movie activity layout.
 */
public abstract class ActivityPmuPhotoMovieBinding extends ViewDataBinding {
    public final TitleBar titleBar;

    public ActivityPmuPhotoMovieBinding(DataBindingComponent bindingComponent, View root, TitleBar titleBar) {
        super((Object) bindingComponent, root, 0);
        this.titleBar = titleBar;
    }
}
