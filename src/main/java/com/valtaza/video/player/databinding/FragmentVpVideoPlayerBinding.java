/*
 * Holds the player fragment's single view, a JzvdStd player passed to the constructor.
 */
package com.valtaza.video.player.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

/**
 * View references for the video player fragment.
 */
public abstract class FragmentVpVideoPlayerBinding extends ViewDataBinding {
    public final JzvdStd jzVideoPlayer;

    public FragmentVpVideoPlayerBinding(DataBindingComponent bindingComponent, View root, JzvdStd jzvdStd) {
        // 0: no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        jzVideoPlayer = jzvdStd;
    }
}
