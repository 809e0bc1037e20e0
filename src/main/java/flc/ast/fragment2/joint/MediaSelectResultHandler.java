/*
 * Adapts the picker's raw result to the IMediaSelector callback, converting it to MediaInfo
 * entries through the owning VideoMergeActivity.
 */
package flc.ast.fragment2.joint;

import result.ResultCallback;

import java.util.List;

import stark.common.basic.media.IMediaSelector;

public final class MediaSelectResultHandler implements ResultCallback {
    public final MergeMediaSelector selector;
    public final IMediaSelector.IRetCallback callback;

    public MediaSelectResultHandler(MergeMediaSelector selector, IMediaSelector.IRetCallback callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        // The result is cast to List without checking. When no callback was supplied, the result
        // is dropped; an empty list reaches the callback as null, because the conversion returns
        // null for it.
        List list = (List) result;
        IMediaSelector.IRetCallback callback = this.callback;
        if (callback != null) {
            list = VideoMergeActivity.toMediaInfoList(selector.activity, list);
            callback.onResult(list);
        }
    }
}
