/*
 * Fills in the two hooks of the shared list fragment: the photo list type, and a preview listener
 * built as CallbackDispatcher kind 4 around this fragment.
 */
package com.valtaza.picselect.fragment;

import app.dispatch.CallbackDispatcher;

import com.valtaza.picselect.activity.PictureSelectActivity;

import listener.ClickListener;

/**
 * The picker's photo list.
 */
public class SelectPhotoFragment extends BaseSelectFragment {
    @Override
    protected int getListType() {
        return PictureSelectActivity.TYPE_PHOTO;
    }

    @Override
    protected ClickListener createPreviewListener() {
        return new CallbackDispatcher(this, 4);
    }
}
