/*
 * Shows a compression screen with two seek bars, one for resolution and one for bitrate, and an
 * info row with the estimated output size. initData starts a DataLoadTask through RxUtil. Each
 * seek bar gets its own SeekBarListener, tagged 0 or 1. The static accessors let those helper
 * classes read and write this fragment's private metadata, original bitrate, file size and bitrate
 * scale. After changing a value, a helper calls refreshCompressFileSize to redraw the estimate.
 * FCVideoCompressActivity reads the public mResolutionScale and mVideoBitrate when the job starts.
 */
package flc.ast.fragment2.compress;

import compression.CompressListener;
import compression.DataLoadTask;
import compression.SeekBarListener;

import com.blankj.utilcode.util.h_2;
import com.valtaza.ve.base.BaseOperationFragment;

import flc.ast.R;
import flc.ast.databinding.FragmentVeCompressOperationFcBinding;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.RxUtil;

public class FCCompressOperationFragment extends BaseOperationFragment<FragmentVeCompressOperationFcBinding> {

    private static final String TAG = "CompressOperationFragment";
    /**
     * Upper bound of both seek bars, and also the progress each bar starts at.
     */
    private static final int MAX_PROGRESS = 90;
    private MediaMetadataInfo mMetadataInfo;
    private int mOriVideoBitrate;
    /**
     * Multiplies into the size estimate; at 1 it leaves the size unchanged, and only
     * setBitrateScale changes it.
     */
    private float mBitrateScale = 1f;
    public float mResolutionScale = 1f;
    public int mVideoBitrate;
    private CompressListener listener;
    private long mVideoSize;

    public static MediaMetadataInfo getMetadataInfo(FCCompressOperationFragment fragment) {
        return fragment.mMetadataInfo;
    }

    public static int getOriVideoBitrate(FCCompressOperationFragment fragment) {
        return fragment.mOriVideoBitrate;
    }

    public static long getVideoSize(FCCompressOperationFragment fragment) {
        return fragment.mVideoSize;
    }

    public static void setBitrateScale(FCCompressOperationFragment fragment, float bitrateScale) {
        fragment.mBitrateScale = bitrateScale;
    }

    public static void setMetadataInfo(FCCompressOperationFragment fragment, MediaMetadataInfo metadataInfo) {
        fragment.mMetadataInfo = metadataInfo;
    }

    public static void setOriVideoBitrate(FCCompressOperationFragment fragment, int oriVideoBitrate) {
        fragment.mOriVideoBitrate = oriVideoBitrate;
    }

    public static void setVideoSize(FCCompressOperationFragment fragment, long videoSize) {
        fragment.mVideoSize = videoSize;
    }

    public static void refreshCompressFileSize(FCCompressOperationFragment fragment) {
        fragment.updateCompressFileSize();
    }

    private void updateCompressFileSize() {
        //压缩后大小
        long size = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        mDataBinding.fileInfoB.tvInfoValue.setText(h_2.b(2, size));
    }

    @Override
    public void initData() {
        RxUtil.create(new DataLoadTask(this));
    }

    @Override
    public void initView() {
        mDataBinding.fileInfoA.tvInfoTitle.setText(R.string.bitrate);
        mDataBinding.fileInfoB.tvInfoTitle.setText(R.string.compression_size);

        //视频分辨率
        mDataBinding.sbResolution.setMax(MAX_PROGRESS);
        mDataBinding.sbResolution.setProgress(MAX_PROGRESS);
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new SeekBarListener(this,0));

        //比特率
        mDataBinding.sbBitrate.setMax(MAX_PROGRESS);
        mDataBinding.sbBitrate.setProgress(MAX_PROGRESS);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new SeekBarListener(this,1));
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_ve_compress_operation_fc;
    }

    public void setListener(CompressListener listener) {
    }

}
