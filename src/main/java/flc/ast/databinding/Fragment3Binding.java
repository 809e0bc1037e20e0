/*
 * Holds the mine tab's view references. The constructor stores its arguments, in order, into the
 * five fields: four ImageView entries, then the RelativeLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the mine tab: its four entries and the ad container.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
    public final ImageView llPrivacy;
    public final ImageView llFeedback;
    public final ImageView llGoodMark;
    public final ImageView llAbout;
    public final RelativeLayout adContainer;

    public Fragment3Binding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout) {
        // The (Object) cast selects the Object-typed superclass constructor; 0 means no observable
        // fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        llPrivacy = imageView;
        llFeedback = imageView2;
        llGoodMark = imageView3;
        llAbout = imageView4;
        adContainer = relativeLayout;
    }
}
