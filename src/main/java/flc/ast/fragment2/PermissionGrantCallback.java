package flc.ast.fragment2;

import app.dispatch.CallbackDispatcher;

import app.dispatch2.Holder;

import request.RequestParams;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback for the second tab; on grant it opens a picker limited to a single item and
 * routes the result back through the dispatcher.
 */
public final class PermissionGrantCallback extends StkPermissionHelper.ACallback {
    public final Fragment2 fragment;

    public PermissionGrantCallback(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // Dispatcher request type 2 with maxCount forced to 1 before openPictureSelector, so the picker
        // returns at most one item.
        Holder holder = CallbackDispatcher.ofActivity(fragment.getActivity()).newHolder(2);
        ((RequestParams) holder.getPayload()).maxCount = 1;
        holder.openPictureSelector(new CallbackDispatcher(this, 28));
    }

    @Override
    public void onDenied(boolean isAlwaysDenied) {
    }
}
