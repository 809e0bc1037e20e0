/*
 * Builds the format-conversion panel. initView fills a three-column grid with every VideoFormat
 * constant and sends item taps to a CallbackDispatcher made from this fragment and 14. It then
 * labels the current choice. updateSelFormatView only rewrites the label and leaves
 * mSelVideoFormat as it is.
 */
package com.valtaza.ve.format;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.FormatAdapter;
import com.valtaza.ve.databinding.FragmentVeFmtConvertOperationBinding;

import java.util.Arrays;
import java.util.Locale;

import app.dispatch.CallbackDispatcher;
import audio.GridItemSpacing;
import stark.common.basic.media.video.VideoFormat;

/**
 * Format conversion panel: a grid of video formats; the chosen one is kept in mSelVideoFormat (MP4 at
 * start) and named under the grid.
 */
public class FmtConvertOperationFragment extends BaseOperationFragment<FragmentVeFmtConvertOperationBinding> {

    public FormatAdapter<VideoFormat> mFormatAdapter;
    public VideoFormat mSelVideoFormat = VideoFormat.MP4;

    @Override
    protected int onCreate() {
        return R.layout.fragment_ve_fmt_convert_operation;
    }

    @Override
    protected void initView() {
        // values() returns the constants in declaration order, so the grid order follows the enum.
        mFormatAdapter = new FormatAdapter<>(Arrays.asList(VideoFormat.values()));
        mFormatAdapter.setOnItemClickListener(new CallbackDispatcher(this, 14));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataBinding.recyclerView.addItemDecoration(new GridItemSpacing());
        mDataBinding.recyclerView.setAdapter(mFormatAdapter);
        // Shows the MP4 default before any tap.
        updateSelFormatView(mSelVideoFormat);
    }

    @Override
    protected void initData() {
    }

    public void updateSelFormatView(VideoFormat format) {
        // Upper-casing under Locale.US keeps letters such as "i" from becoming dotted capitals on
        // Turkish devices; for example, suffix "mp4" reads "MP4".
        mDataBinding.tvFormat.setText(getString(R.string.ve_output_format, format.getSuffix().toUpperCase(Locale.US)));
    }
}
