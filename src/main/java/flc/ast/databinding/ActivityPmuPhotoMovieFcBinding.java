/*
 * View binding base for a screen with back and save image buttons and a layout container. It keeps
 * the views that its generated subclass passes in as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPmuPhotoMovieFcBinding extends ViewDataBinding {
    public final ImageView ivSave;
    public final RelativeLayout event1Container;
    public final ImageView ivBack;

    /**
     * The first image argument becomes ivBack and the second ivSave. Swapping the arguments
     * swaps the fields.
     */
    public ActivityPmuPhotoMovieFcBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout) {
        // The trailing 0 is the count of observed local fields. This layout watches none, so no
        // change callbacks are ever routed here.
        super((Object) dataBindingComponent, view, 0);
        ivBack = imageView;
        ivSave = imageView2;
        event1Container = relativeLayout;
    }
}
