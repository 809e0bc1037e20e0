/*
 * Base binding for the photo-movie fragment. It holds a GL texture render view, an included
 * bottom-bar binding, and three view-stub proxies whose layouts are inflated later.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valtaza.photomovie.render.GLTextureView;

public abstract class FragmentPmuPhotoMovieFcBinding extends ViewDataBinding {
    public final GLTextureView renderView;
    public final ViewStubProxy stubBottom;
    public final ViewStubProxy stubMiddle;
    public final LayoutPmuMovieBottomFcBinding bottomBar;
    public final ViewStubProxy stubTop;

    public FragmentPmuPhotoMovieFcBinding(DataBindingComponent dataBindingComponent, View view, GLTextureView gLTextureView, LayoutPmuMovieBottomFcBinding layoutPmuMovieBottomFcBinding, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxy2, ViewStubProxy viewStubProxy3) {
        // The 1 declares one observed local field, the bottom-bar binding, reported to
        // onFieldChange as local field 0.
        super((Object) dataBindingComponent, view, 1);
        renderView = gLTextureView;
        bottomBar = layoutPmuMovieBottomFcBinding;
        stubTop = viewStubProxy;
        stubMiddle = viewStubProxy2;
        stubBottom = viewStubProxy3;
    }
}
