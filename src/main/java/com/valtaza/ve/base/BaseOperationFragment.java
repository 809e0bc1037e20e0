package com.valtaza.ve.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Base of the editor's operation panels, which work on the video at mVideoPath.
 */
public abstract class BaseOperationFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    /**
     * BaseVideoEditActivity sets this before it adds the panel, so panels can read it while
     * building their views.
     */
    public String mVideoPath;

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }
}
