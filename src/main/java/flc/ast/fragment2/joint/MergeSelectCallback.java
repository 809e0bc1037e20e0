/*
 * Receives the picker result for one added clip and appends its path to the merge fragment.
 */
package flc.ast.fragment2.joint;

import java.util.List;

import stark.common.basic.media.IMediaSelector;
import stark.common.basic.media.MediaInfo;

public final class MergeSelectCallback implements IMediaSelector.IRetCallback {
    public final MergeOperationFragment fragment;

    public MergeSelectCallback(MergeOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List list) {
        // A null or empty result is ignored, and only the first entry is used, since the selector
        // limits picks to one.
        if (list == null || list.size() == 0) return;
        String path = ((MediaInfo) list.get(0)).getPath();
        fragment.addVideo(path);
    }
}
