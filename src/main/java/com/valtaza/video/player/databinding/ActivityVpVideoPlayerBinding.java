/*
 * Holds the player screen's view references. The constructor stores its five view arguments, in
 * order, in final fields.
 */
package com.valtaza.video.player.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * View references for the video player screen.
 */
public abstract class ActivityVpVideoPlayerBinding extends ViewDataBinding {
    public final Button btnStartPicP;
    public final Button mcMore;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlPic;
    public final TitleBar titleBar;

    public ActivityVpVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Button button, Button button2,
                                        RelativeLayout layout, RelativeLayout layout2, TitleBar titleBar) {
        // The (Object) cast selects ViewDataBinding's Object-typed constructor; 0 means no
        // observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        btnStartPicP = button;
        mcMore = button2;
        rlBottom = layout;
        rlPic = layout2;
        this.titleBar = titleBar;
    }
}
