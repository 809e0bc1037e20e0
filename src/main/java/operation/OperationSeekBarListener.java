/*
 * Handles user drags on the compress and speed sliders. Kind 0 sets the resolution scale and
 * previews the scaled dimensions. Kind 1 sets the target bitrate. Any other kind sets the playback
 * speed. Each branch writes into its fragment and updates a label.
 */
package operation;

import android.widget.SeekBar;

import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import stark.common.basic.utils.ProgressConvertUtil;

public final class OperationSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final BaseOperationFragment fragment;
    /**
     * Selects both the branch and the fragment cast; a kind that doesn't match the fragment's type
     * fails with ClassCastException.
     */
    public final int kind;
    public OperationSeekBarListener(BaseOperationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each branch ignores changes where fromUser is false, so programmatic setProgress calls
        // leave the fragment unchanged.
        switch (kind) {
            case 0:
                if (fromUser) {
                    float ratio = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
                    final CompressOperationFragment compressFragment = (CompressOperationFragment) fragment;
                    compressFragment.mResolutionScale = ratio;
                    // The label shows progress + 10, so progress 0 reads 10% and 90 reads 100%,
                    // matching the 0.1 to 1.0 bounds passed above.
                    compressFragment.mDataBinding.resolutionText.setText((progress + 10) + "%");
                    // The dimension and size preview waits until CompressMetadataCallback has
                    // stored the metadata.
                    if (compressFragment.mMetadataInfo != null) {
                        // The cast truncates, and an odd result is raised by one: a width of 854
                        // at scale 0.5 gives 427, shown as 428.
                        int newWidth = (int) (compressFragment.mMetadataInfo.getWidth() * compressFragment.mResolutionScale);
                        if (newWidth % 2 != 0) {
                            newWidth += 1;
                        }
                        int newHeight = (int) (compressFragment.mMetadataInfo.getHeight() * compressFragment.mResolutionScale);
                        if (newHeight % 2 != 0) {
                            newHeight += 1;
                        }
                        compressFragment.mDataBinding.resultInfo.dimensionText.setText(newWidth + "*" + newHeight);
                        compressFragment.updateCompressFileSize();
                    }
                }
                return;
            case 1:
                if (fromUser) {
                    float ratio2 = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
                    final CompressOperationFragment compressFragment2 = (CompressOperationFragment) fragment;
                    compressFragment2.mBitrateScale = ratio2;
                    // Bitrate is scaled from the original rather than the current value, so
                    // repeated drags don't compound: 2,000,000 at 0.5 gives 1,000,000.
                    compressFragment2.mVideoBitrate = (int) (compressFragment2.mOriVideoBitrate * ratio2);
                    compressFragment2.mDataBinding.bitrateText.setText((progress + 10) + "%");
                    compressFragment2.updateCompressFileSize();
                }
                return;
            default:
                if (fromUser) {
                    // Speed uses bounds 0.25 and 4.0 with 100 as the last argument, unlike the
                    // compress sliders' 90.
                    float ratio3 = ProgressConvertUtil.progress2value(progress, 0.25f, 4.0f, 100);
                    final SpeedOperationFragment speedFragment = (SpeedOperationFragment) fragment;
                    speedFragment.mCurSpeed = ratio3;
                    speedFragment.mDataBinding.speedText.setText("" + speedFragment.mCurSpeed);
                }
        }
    }
}
