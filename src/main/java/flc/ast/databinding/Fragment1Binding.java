package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ivStart and event1Container views. It has no observed fields, hence the 0.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivStart;

    /**
     * The image argument becomes ivStart and the layout argument becomes event1Container.
     */
    public Fragment1Binding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout) {
        super((Object) dataBindingComponent, view, 0);
        ivStart = imageView;
        event1Container = relativeLayout;
    }
}
