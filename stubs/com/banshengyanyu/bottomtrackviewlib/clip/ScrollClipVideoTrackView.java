// Stand-in for the bottom-track library's ScrollClipVideoTrackView (com.banshengyanyu.bottomtrackviewlib,
// not served by any registry), with only the members this app calls: a horizontal scroller holding the
// app's clip track, which reports the range the user drags to the clip listener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import cliptrack.ClipTrackView;
import cut.CutRangeListener;
import ui.scroll.ScrollLockView;

public class ScrollClipVideoTrackView extends ScrollLockView {
    private final ClipTrackView trackView;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setHorizontalScrollBarEnabled(false);
        trackView = new ClipTrackView(context);
        addView(trackView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        // In operation mode the track scrolls under the finger; dragging a handle moves the handle.
        setCanScroll(mode == TrackModel.ClipVideoMode.OPERATION);
    }

    public void setMode(TrackModel.ClipMode mode) {
        trackView.clipMode = mode;
        trackView.invalidate();
    }

    /**
     * Shows the video's frames on a track of duration (ms) with the range 0..clipEnd selected.
     */
    public void loadVideo(String path, long duration, long clipEnd) {
        trackView.loadVideo(path, duration, clipEnd);
    }

    public void setClipVideoListener(CutRangeListener listener) {
        trackView.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a handle is held the drag belongs to the track, not to the scroller.
        return canScroll && !trackView.isDraggingHandle() && super.onInterceptTouchEvent(ev);
    }
}
