package compression;

import com.blankj.utilcode.util.i_2;

import flc.ast.fragment2.compress.FCCompressOperationFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the video's metadata and file size in the background, then shows the bitrate and the
 * estimated size on the compress panel.
 */
public final class DataLoadTask implements RxUtil.Callback<MediaMetadataInfo> {
    public final FCCompressOperationFragment fragment;

    public DataLoadTask(FCCompressOperationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(fragment.mVideoPath);
        // The size is stored before the metadata is emitted, so refreshCompressFileSize in accept
        // can use it.
        FCCompressOperationFragment.setVideoSize(fragment, i_2.k(fragment.mVideoPath));
        emitter.onNext(info);
    }

    @Override
    public void accept(MediaMetadataInfo info) {
        FCCompressOperationFragment.setMetadataInfo(fragment, info);
        // Without metadata the bitrate stays 0 and only the size is shown.
        if (info != null) {
            FCCompressOperationFragment.setOriVideoBitrate(fragment, info.getBitrate());
            fragment.mVideoBitrate = info.getBitrate();
            // The bitrate row is filled before the size estimate is refreshed.
            SeekBarListener.showBitrate(fragment);
        }
        FCCompressOperationFragment.refreshCompressFileSize(fragment);
    }
}
