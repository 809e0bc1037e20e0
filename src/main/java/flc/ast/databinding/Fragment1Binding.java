package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon and container views. It has no observed fields, hence the 0.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView icon;

    /**
     * The image argument becomes icon and the layout argument becomes container.
     */
    public Fragment1Binding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout) {
        super((Object) dataBindingComponent, view, 0);
        icon = imageView;
        container = relativeLayout;
    }
}
