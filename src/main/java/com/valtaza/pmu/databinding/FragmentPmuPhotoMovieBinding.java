/*
 * Holds typed references to the fragment layout's GL preview surface, the included bottom bar
 * binding, a relative layout and two view stubs that inflate later.
 */
package com.valtaza.pmu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * View references of the module's photo-movie fragment layout; the bottom bar include is observed
 * as local field 0.
 */
public abstract class FragmentPmuPhotoMovieBinding extends ViewDataBinding {
    public final GLTextureView glTextureView;
    public final LayoutPmuMovieBottomBinding bottomLayout;
    public final RelativeLayout relativeLayout;
    /**
     * A ViewStubProxy's view and binding exist only after its stub is inflated, so both stubs must
     * be inflated before use.
     */
    public final ViewStubProxy firstStub;
    public final ViewStubProxy secondStub;

    public FragmentPmuPhotoMovieBinding(DataBindingComponent bindingComponent, View root, GLTextureView glTextureView,
            LayoutPmuMovieBottomBinding bottomLayout, RelativeLayout relativeLayout, ViewStubProxy firstStub,
            ViewStubProxy secondStub) {
        // The 1 is the number of local fields ViewDataBinding tracks for this layout.
        super((Object) bindingComponent, root, 1);
        this.glTextureView = glTextureView;
        this.bottomLayout = bottomLayout;
        this.relativeLayout = relativeLayout;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
    }
}
