package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon and message views. It has no observed fields, hence the 0.
 */
public abstract class ActivitySaveSuccessBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView message;

    /**
     * The image argument becomes icon and the text argument becomes message.
     */
    public ActivitySaveSuccessBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        icon = imageView;
        message = textView;
    }
}
