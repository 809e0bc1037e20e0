/*
 * Holds the tools tab's view references. The constructor stores its arguments, in order, into the
 * five fields: four ImageView entries, then the RelativeLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the tools tab: the four tool entries and the ad container.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
    public final ImageView cutLayout;
    public final ImageView mergeLayout;
    public final ImageView speedLayout;
    public final ImageView compressLayout;
    public final RelativeLayout statView;

    public Fragment2Binding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout) {
        // The (Object) cast selects the Object-typed superclass constructor; 0 means no observable
        // fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        cutLayout = imageView;
        mergeLayout = imageView2;
        speedLayout = imageView3;
        compressLayout = imageView4;
        statView = relativeLayout;
    }
}
