package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ivClose and tvOk views. It has no observed fields, hence the 0.
 */
public abstract class ActivitySaveSuccessBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvOk;

    /**
     * The image argument becomes ivClose and the text argument becomes tvOk.
     */
    public ActivitySaveSuccessBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        ivClose = imageView;
        tvOk = textView;
    }
}
