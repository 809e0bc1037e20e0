package flc.ast.fragment2;

import app.dispatch.CallbackDispatcher;

import holder.Holder;

import params.RequestParams;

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
        // Dispatcher request type 2 with selectCount forced to 1 before forResult, so the picker
        // returns at most one item.
        Holder holder = CallbackDispatcher.with(fragment.getActivity()).ofType(2);
        ((RequestParams) holder.config).selectCount = 1;
        holder.forResult(new CallbackDispatcher(this, 28));
    }

    @Override
    public void onDenied(boolean isAlwaysDenied) {
    }
}
