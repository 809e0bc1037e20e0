/*
 * Re-applies the cut overlay's margins from the video view's bounds after every layout change, for
 * one of two video play fragment types picked by kind.
 */
package app.ve.support;

import android.view.View;

import com.valtaza.ve.VideoPlayFragment;
import com.valtaza.ve.base.BaseVideoPlayFragment;


/**
 * Keeps the cut view's margins aligned with the video view's bounds.
 */
public final class VideoCutLayoutListener implements View.OnLayoutChangeListener {

    /**
     * Held as the common base type and cast per kind inside onLayoutChange.
     */
    public final BaseVideoPlayFragment fragment;
    public final int kind;

    public VideoCutLayoutListener(BaseVideoPlayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    /**
     * The bounds passed in are ignored; the margins are read from mVideoView at callback time, so
     * they follow the video view even when v is another view.
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Kind 0 expects a com.valtaza.ve VideoPlayFragment and any other kind expects the flc.ast
        // one; a mismatched fragment fails the cast.
        switch (kind) {
            case 0:
                final VideoPlayFragment playFragment = (VideoPlayFragment) fragment;
                // Margins are pushed only while the cut view is shown; a hidden overlay keeps its
                // last margins.
                if (playFragment.showCutView) {
                    playFragment.mDataBinding.cutView.setMargin(
                            playFragment.mVideoView.getLeft(),
                            playFragment.mVideoView.getTop(),
                            playFragment.mVideoView.getRight() - playFragment.mVideoView.getWidth(),
                            playFragment.mVideoView.getBottom() - playFragment.mVideoView.getHeight());
                }
                return;
            default:
                final flc.ast.fragment2.VideoPlayFragment playFragment2 = (flc.ast.fragment2.VideoPlayFragment) fragment;
                // This fragment's flag is read through its static isShowCutView accessor rather
                // than a field.
                if (flc.ast.fragment2.VideoPlayFragment.isShowCutView(playFragment2)) {
                    playFragment2.mDataBinding.cutView.setMargin(
                            playFragment2.mVideoView.getLeft(),
                            playFragment2.mVideoView.getTop(),
                            playFragment2.mVideoView.getRight() - playFragment2.mVideoView.getWidth(),
                            playFragment2.mVideoView.getBottom() - playFragment2.mVideoView.getHeight());
                }
        }
    }
}
