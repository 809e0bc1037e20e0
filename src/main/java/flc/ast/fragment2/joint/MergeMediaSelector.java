/*
 * Serves as the IMediaSelector for the merge screen, opening the picture selector through the
 * dispatcher of the stored VideoMergeActivity.
 */
package flc.ast.fragment2.joint;

import app.dispatch2.Holder;

import android.app.Activity;

import app.dispatch.CallbackDispatcher;

import request.RequestParams;

import stark.common.basic.media.IMediaSelector;

public final class MergeMediaSelector implements IMediaSelector {
    public final VideoMergeActivity activity;

    public MergeMediaSelector(VideoMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectMedia(Activity activity, IMediaSelector.Type type, int minCount, int maxCount, boolean enableCamera, IMediaSelector.IRetCallback callback) {
        // The requested type, counts, camera flag and passed Activity are all ignored: the stored
        // activity is used and maxCount is forced to 1, so each pick adds at most one clip.
        Holder holder = CallbackDispatcher.ofActivity(this.activity).newHolder(2);
        ((RequestParams) holder.getPayload()).maxCount = 1;
        holder.openPictureSelector(new MediaSelectResultHandler(this, callback));
    }
}
