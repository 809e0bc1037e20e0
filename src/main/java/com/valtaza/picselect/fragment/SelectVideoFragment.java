/*
 * Fills in the two hooks of the shared list fragment: the video list type, and a preview listener
 * built as CallbackDispatcher kind 5 around this fragment.
 */
package com.valtaza.picselect.fragment;

import app.dispatch.CallbackDispatcher;

import com.valtaza.picselect.activity.PictureSelectActivity;

import listener.ClickListener;

/**
 * The picker's video list.
 */
public class SelectVideoFragment extends BaseSelectFragment {
    @Override
    protected int getListType() {
        return PictureSelectActivity.TYPE_VIDEO;
    }

    @Override
    protected ClickListener createPreviewListener() {
        return new CallbackDispatcher(this, 5);
    }
}
