/*
 * Fills in the two hooks of the shared list fragment: the combined list type, and a preview
 * listener built as CallbackDispatcher kind 3 around this fragment.
 */
package com.valtaza.picselect.fragment;

import app.dispatch.CallbackDispatcher;

import com.valtaza.picselect.activity.PictureSelectActivity;

import listener.ClickListener;

/**
 * The picker's list of photos and videos together.
 */
public class SelectAllFragment extends BaseSelectFragment {
    @Override
    protected int getListType() {
        return PictureSelectActivity.TYPE_ALL;
    }

    @Override
    protected ClickListener createPreviewListener() {
        return new CallbackDispatcher(this, 3);
    }
}
