/*
 * Lists every AudioFormat value in a three-column spaced grid and sends item clicks to
 * CallbackDispatcher kind 9. The label under the grid follows mSelAudioFormat, which
 * VideoExtractAudioActivity reads for the output suffix.
 */
package com.valtaza.ve.audio;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.base.FormatAdapter;
import com.valtaza.ve.databinding.FragmentVeExtractAudioOperationBinding;

import java.util.Arrays;
import java.util.Locale;

import app.dispatch.CallbackDispatcher;
import audio.GridItemSpacing;
import stark.common.basic.media.audio.AudioFormat;

/**
 * Audio extraction panel: a three-column grid of audio formats; the chosen one is kept in
 * mSelAudioFormat (MP3 at start) and named under the grid.
 */
public class ExtractAudioOperationFragment extends BaseOperationFragment<FragmentVeExtractAudioOperationBinding> {

    public FormatAdapter<AudioFormat> mFormatAdapter;
    /**
     * Default before any pick; initView names it under the grid straight away.
     */
    public AudioFormat mSelAudioFormat = AudioFormat.MP3;

    @Override
    protected int onCreate() {
        return R.layout.fragment_ve_extract_audio_operation;
    }

    @Override
    protected void initView() {
        mFormatAdapter = new FormatAdapter<>(Arrays.asList(AudioFormat.values()));
        mFormatAdapter.setOnItemClickListener(new CallbackDispatcher(this, 9));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDataBinding.recyclerView.addItemDecoration(new GridItemSpacing());
        mDataBinding.recyclerView.setAdapter(mFormatAdapter);
        updateSelFormatView(mSelAudioFormat);
    }

    @Override
    protected void initData() {
    }

    public void updateSelFormatView(AudioFormat format) {
        // Uppercased in Locale.US so the label does not change with the device language.
        mDataBinding.tvFormat.setText(getString(R.string.ve_output_format, format.getSuffix().toUpperCase(Locale.US)));
    }
}
