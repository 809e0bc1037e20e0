/*
 * Runs once Fragment2's permission request for an edit tool is granted. It opens a picture
 * selector from the fragment's activity through dispatcher holder 2, with maxCount 1. The result
 * goes to a CallbackDispatcher built around this callback, which carries the fragment and the
 * chosen tool class. A denial does nothing.
 */
package flc.ast.fragment2;

import request.RequestParams;

import app.dispatch.CallbackDispatcher;

import app.dispatch2.Holder;

import stark.common.basic.utils.StkPermissionHelper;

public final class EditPermissionCallback extends StkPermissionHelper.ACallback {
    public final Fragment2 fragment;
    public final Class cls;

    public EditPermissionCallback(Fragment2 fragment, Class cls) {
        this.fragment = fragment;
        this.cls = cls;
    }

    @Override
    public void onGranted() {
        Holder holder = CallbackDispatcher.ofActivity(fragment.getActivity()).newHolder(2);
        ((RequestParams) holder.getPayload()).maxCount = 1;
        holder.openPictureSelector(new CallbackDispatcher(this, 27));
    }

    @Override
    public void onDenied(boolean permanently) {
    }
}
