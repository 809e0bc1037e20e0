package com.valtaza.ve.compress;

import com.blankj.utilcode.util.h_2;
import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.databinding.FragmentVeCompressOperationBinding;

import operation.CompressMetadataCallback;
import operation.OperationSeekBarListener;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.RxUtil;

/**
 * Compress panel: the original video's size and dimensions beside the result's, and two bars scaling
 * the resolution and the bitrate (10% to 100%); the result's estimated size follows both.
 */
public class CompressOperationFragment extends BaseOperationFragment<FragmentVeCompressOperationBinding> {
    /**
     * The bars run from 0 to 90, the 91 steps of the 10% to 100% range.
     */
    private static final int MAX_PROGRESS = 90;

    public MediaMetadataInfo mMetadataInfo;
    public long mVideoSize;
    public int mOriVideoBitrate;
    public int mVideoBitrate;
    /**
     * Both scales run from 0.1 to 1, where 1 keeps the original value. They start at 1, matching
     * the full bars.
     */
    public float mResolutionScale = 1f;
    public float mBitrateScale = 1f;

    @Override
    protected int onCreate() {
        return R.layout.fragment_ve_compress_operation;
    }

    @Override
    protected void initView() {
        mDataBinding.originInfo.titleText.setText(R.string.ve_compress_origin);
        mDataBinding.resultInfo.titleText.setText(R.string.ve_compress_result);
        mDataBinding.sbResolution.setMax(MAX_PROGRESS);
        mDataBinding.sbResolution.setProgress(MAX_PROGRESS);
        // The two bars are told apart by the code: 0 for resolution, 1 for bitrate.
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new OperationSeekBarListener(this, 0));
        mDataBinding.sbBitrate.setMax(MAX_PROGRESS);
        mDataBinding.sbBitrate.setProgress(MAX_PROGRESS);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new OperationSeekBarListener(this, 1));
    }

    @Override
    protected void initData() {
        RxUtil.create(new CompressMetadataCallback(this));
    }

    /**
     * The estimated size scales with both factors, e.g. 100 MB at 0.5 and 0.8 shows about 40 MB.
     */
    public void updateCompressFileSize() {
        // Truncated to a whole number. While mVideoSize is still 0 the estimate shows 0.
        long size = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        mDataBinding.resultInfo.fileSizeText.setText(h_2.b(2, size));
    }
}
