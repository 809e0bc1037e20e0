/*
 * Runs once Fragment1's permission request is granted. It opens a picture selector from the
 * fragment's activity through a dispatcher holder, with maxCount set to 12 in its RequestParams
 * payload. The result is routed through an ActionCallback wrapping this callback. A denial does
 * nothing.
 */
package flc.ast.fragment1;

import androidx.fragment.app.FragmentActivity;

import request.RequestParams;

import app.dispatch.CallbackDispatcher;

import picker.ActionCallback;
import app.dispatch2.Holder;

import stark.common.basic.utils.StkPermissionHelper;

public final class FragmentPermissionCallback extends StkPermissionHelper.ACallback {
    public final Fragment1 fragment;

    public FragmentPermissionCallback(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        FragmentActivity activity = fragment.getActivity();
        ActionCallback callback = new ActionCallback(this);
        Holder holder = CallbackDispatcher.ofActivity(activity).newHolder(1);
        ((RequestParams) holder.getPayload()).maxCount = 12;
        holder.openPictureSelector(callback);
    }

    @Override
    public void onDenied(boolean permanently) {
    }
}
