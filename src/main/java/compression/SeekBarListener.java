package compression;

import android.widget.SeekBar;

import flc.ast.databinding.FragmentVeCompressOperationFcBinding;
import flc.ast.fragment2.compress.FCCompressOperationFragment;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Kind 0 the resolution bar, kind 1 the bitrate bar of the compress panel: a 90-step bar maps to a
 * scale of 0.1 to 1.0 (progress plus 10 is the percent shown); the estimated size follows.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FCCompressOperationFragment fragment;
    public final int kind;

    public SeekBarListener(FCCompressOperationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Shows the chosen bitrate in kbps in the bitrate row.
     */
    static void showBitrate(FCCompressOperationFragment fragment) {
        FragmentVeCompressOperationFcBinding binding = fragment.mDataBinding;
        // Integer division by 1000 gives whole kbps; for example, 2500000 is shown as 2500.
        binding.fileInfoA.tvInfoValue.setText(String.valueOf(fragment.mVideoBitrate / 1000));
        binding.fileInfoA.tvInfoUnit.setText("kbps");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores changes made in code, so setting a bar's progress programmatically leaves the
        // scales alone.
        if (!fromUser) {
            return;
        }
        // Progress 0..90 maps onto 0.1..1.0. For example, 40 gives 0.5, which is shown as 50%.
        float ratio = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
        FragmentVeCompressOperationFcBinding binding = fragment.mDataBinding;
        switch (kind) {
            case 0:
                fragment.mResolutionScale = ratio;
                binding.tvResolution.setText((progress + 10) + "%");
                break;
            // Any kind other than 0 is handled as the bitrate bar.
            default:
                FCCompressOperationFragment.setBitrateScale(fragment, ratio);
                // Scaled from the original bitrate, so repeated drags do not compound.
                fragment.mVideoBitrate = (int) (FCCompressOperationFragment.getOriVideoBitrate(fragment) * ratio);
                binding.tvBitrate.setText((progress + 10) + "%");
                showBitrate(fragment);
        }
        // Either bar changes the estimate, so it is refreshed after both.
        FCCompressOperationFragment.refreshCompressFileSize(fragment);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
