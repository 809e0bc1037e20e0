/*
 * Reads the video's metadata and file size in doBackground. In accept it shows the dimensions and
 * size in both the original and result info panels, and it seeds the bitrate fields.
 */
package operation;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.i_2;
import com.valtaza.ve.compress.CompressOperationFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class CompressMetadataCallback implements RxUtil.Callback<MediaMetadataInfo> {
    public final CompressOperationFragment fragment;

    public CompressMetadataCallback(CompressOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(final ObservableEmitter emitter) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(fragment.mVideoPath);
        // The size is stored on the fragment before emitting, so accept can read it.
        fragment.mVideoSize = i_2.k(fragment.mVideoPath);
        emitter.onNext(info);
    }

    @Override
    public final void accept(final MediaMetadataInfo value) {
        // Stored even when null; the resolution slider skips its dimension preview while this is
        // null.
        fragment.mMetadataInfo = value;
        if (value != null) {
            // Both start at the source bitrate; the bitrate slider later scales mVideoBitrate from
            // mOriVideoBitrate.
            fragment.mOriVideoBitrate = fragment.mVideoBitrate = value.getBitrate();
            fragment.mDataBinding.originInfo.dimensionText.setText(value.getWidth() + "*" + value.getHeight());
            fragment.mDataBinding.resultInfo.dimensionText.setText(value.getWidth() + "*" + value.getHeight());
        }
        // The size text is set even without metadata, using the size read in doBackground.
        String fileSize = h_2.b(2, fragment.mVideoSize);
        fragment.mDataBinding.originInfo.fileSizeText.setText(fileSize);
        fragment.mDataBinding.resultInfo.fileSizeText.setText(fileSize);
    }
}
