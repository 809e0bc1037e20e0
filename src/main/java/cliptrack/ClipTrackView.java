/*
 * loadVideo resets the times, clears the frames and starts a worker thread that fetches one frame
 * per cell. The frames come back through post, so the worker never touches items. Every draw and
 * every touch-down first recompute all rectangles from startTime and endTime in updateRects, so a
 * drag only has to change the times. A drag turns the pointer's x back into a time, clamps it,
 * redraws and reports the range.
 */
package cliptrack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.CallbackDispatcher;
import app.dispatch.MemoryCache;
import app.timeline.BaseTimelineView;
import cut.CutRangeListener;
import stark.common.basic.utils.TimeUtil;

/**
 * Clip track: the video's frames in a row (one frame per 2000 ms, see BaseTimelineView), a selected
 * range between two handles, dimmed outside it, with the range's length above. Dragging a handle moves
 * that end of the range and reports it to the listener in milliseconds. Frames are kept in the shared
 * memory cache (CallbackDispatcher.getInstance()), so reopening a video does not decode them again.
 */
public class ClipTrackView extends BaseTimelineView {

    // Set by BaseTimelineView's constructor, so these fields carry no initial values of their own.
    public List<Bitmap> items;
    /**
     * Height of the frame strip, which sits below a label strip of labelHeight and between two
     * borders of borderWidth.
     */
    public int trackHeight;
    /**
     * Width of one cell; cell i starts i × frameWidth from the track's left edge and shows the
     * frame taken at i × 2000 ms.
     */
    public int frameWidth;
    public int borderWidth;
    public int handleWidth;
    public Bitmap leftHandleBitmap;
    public Bitmap rightHandleBitmap;
    public Rect srcRect;
    public RectF trackRect;
    public RectF leftHandleRect;
    public RectF rightHandleRect;
    public RectF topBorderRect;
    public RectF bottomBorderRect;
    public RectF leftMaskRect;
    public RectF rightMaskRect;
    public RectF selectedRect;
    public RectF leftTouchRect;
    public RectF rightTouchRect;
    public RectF leftIconRect;
    public RectF rightIconRect;
    public RectF durationRect;
    public RectF boundsRect;
    public int maskColor;
    public int labelTextSize;
    public TrackModel.ClipMode clipMode;
    public int labelPadding;
    public int labelHeight;

    /**
     * Told both ends in ms on each move (updateCutTimeText), and once more when the drag ends
     * (updateCutRange).
     */
    public CutRangeListener listener;

    /**
     * Path of the latest loadVideo; a worker whose path no longer matches drops its frames.
     */
    private String videoPath;
    /**
     * Times in ms. loadVideo leaves 0 ≤ startTime ≤ endTime ≤ duration, and the drag clamps keep
     * it that way.
     */
    private long duration;
    private long startTime;
    private long endTime;
    /**
     * 0 none, 1 the left handle, 2 the right handle.
     */
    private int dragging;

    public ClipTrackView(Context context) {
        super(context);
    }

    /**
     * Shows the track for a video of duration ms with 0..clipEnd selected, and loads its frames in the
     * background.
     */
    public void loadVideo(String path, long duration, long clipEnd) {
        videoPath = path;
        // A negative duration counts as 0, and the selected end is clamped into it: duration 8000
        // with clipEnd 10000 selects 0..8000.
        this.duration = Math.max(0, duration);
        startTime = 0;
        endTime = Math.max(0, Math.min(clipEnd, this.duration));
        items.clear();
        // The measured width depends on duration, so a new layout pass is needed.
        requestLayout();
        invalidate();
        // Cells are ceil(duration / 2000): 4500 ms gives 3 frames, at 0, 2 and 4 s.
        final int count = (int) ((this.duration + 1999) / 2000);
        new Thread(() -> {
            List<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            MemoryCache cache = (MemoryCache) CallbackDispatcher.getInstance().target;
            try {
                retriever.setDataSource(path);
                for (int i = 0; i < count; i++) {
                    String key = path + "@" + i;
                    Bitmap frame = cache.get(key);
                    if (frame == null) {
                        // getFrameAtTime takes microseconds, hence the × 1000; CLOSEST_SYNC
                        // returns the nearest sync frame, not the exact one.
                        frame = retriever.getFrameAtTime(i * 2000L * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // The first missing frame ends the loop; the cells from there on stay
                        // plain.
                        if (frame == null) break;
                        cache.put(key, frame);
                    }
                    frames.add(frame);
                }
            } catch (Exception ignored) {
                // No frames: the track shows plain cells.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            // Frames gathered before any failure are still handed over, on the UI thread.
            post(() -> {
                // A newer loadVideo changed videoPath, so these frames belong to an old video.
                if (path.equals(videoPath)) {
                    items.clear();
                    items.addAll(frames);
                    invalidate();
                }
            });
        }, "ClipTrackFrames").start();
    }

    public boolean isDraggingHandle() {
        return dragging != 0;
    }

    private int trackLength() {
        return (int) (duration * oneSecondsPx);
    }

    private float timeToX(long time) {
        // Inverse of the drag code's x-to-time step: with edgePadding 40 and oneSecondsPx 0.05,
        // time 2000 lands at x 140.
        return edgePadding + time * oneSecondsPx;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs: the width is the track plus padding on both sides, and the
        // height is the label, the track and two borders.
        setMeasuredDimension(edgePadding * 2 + trackLength(), labelHeight + trackHeight + borderWidth * 2);
    }

    private void updateRects() {
        float top = labelHeight + borderWidth;
        float bottom = top + trackHeight;
        float sx = timeToX(startTime);
        float ex = timeToX(endTime);
        boundsRect.set(0, 0, getWidth(), getHeight());
        trackRect.set(edgePadding, top, edgePadding + trackLength(), bottom);
        selectedRect.set(sx, top, ex, bottom);
        // The handles sit outside the selection, the left one ending where it starts and the right
        // one beginning where it ends, each a border taller above and below.
        leftHandleRect.set(sx - handleWidth, top - borderWidth, sx, bottom + borderWidth);
        rightHandleRect.set(ex, top - borderWidth, ex + handleWidth, bottom + borderWidth);
        topBorderRect.set(sx, top - borderWidth, ex, top);
        bottomBorderRect.set(sx, bottom, ex, bottom + borderWidth);
        leftMaskRect.set(trackRect.left, top, sx, bottom);
        rightMaskRect.set(ex, top, trackRect.right, bottom);
        leftTouchRect.set(leftHandleRect);
        // A negative inset widens each hit area, so a touch up to half a handle beside it still
        // counts.
        leftTouchRect.inset(-handleWidth / 2f, 0);
        rightTouchRect.set(rightHandleRect);
        rightTouchRect.inset(-handleWidth / 2f, 0);
        float icon = handleWidth * 0.8f;
        leftIconRect.set(leftHandleRect.centerX() - icon / 2, leftHandleRect.centerY() - icon / 2,
                leftHandleRect.centerX() + icon / 2, leftHandleRect.centerY() + icon / 2);
        rightIconRect.set(rightHandleRect.centerX() - icon / 2, rightHandleRect.centerY() - icon / 2,
                rightHandleRect.centerX() + icon / 2, rightHandleRect.centerY() + icon / 2);
        durationRect.set(sx, 0, ex, labelHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateRects();
        // Frames, each cropped to its cell; plain cells until they are loaded.
        int cells = (int) ((duration + 1999) / 2000);
        for (int i = 0; i < cells; i++) {
            float left = trackRect.left + i * frameWidth;
            RectF cell = new RectF(left, trackRect.top, Math.min(left + frameWidth, trackRect.right), trackRect.bottom);
            if (i < items.size()) {
                Bitmap frame = items.get(i);
                // Centre-crop: the larger scale fills the cell, and the excess is cut equally from
                // both sides. A 1280×720 frame in a 100×100 cell gives scale 0.139, so the source
                // is 720×720 starting at left 280.
                float scale = Math.max(frameWidth / (float) frame.getWidth(), trackHeight / (float) frame.getHeight());
                int w = (int) (cell.width() / scale);
                int h = (int) (cell.height() / scale);
                int l = (frame.getWidth() - w) / 2;
                int t = (frame.getHeight() - h) / 2;
                srcRect.set(l, t, l + w, t + h);
                canvas.drawBitmap(frame, srcRect, cell, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(i % 2 == 0 ? Color.parseColor("#FF455A64") : Color.parseColor("#FF546E7A"));
                canvas.drawRect(cell, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(leftMaskRect, paint);
        canvas.drawRect(rightMaskRect, paint);

        paint.setColor(Color.parseColor("#FFFFC107"));
        canvas.drawRect(topBorderRect, paint);
        canvas.drawRect(bottomBorderRect, paint);
        canvas.drawRect(leftHandleRect, paint);
        canvas.drawRect(rightHandleRect, paint);
        if (leftHandleBitmap != null) {
            canvas.drawBitmap(leftHandleBitmap, null, leftIconRect, paint);
        }
        if (rightHandleBitmap != null) {
            canvas.drawBitmap(rightHandleBitmap, null, rightIconRect, paint);
        }

        if (clipMode == TrackModel.ClipMode.CLIP) {
            // Length of the part that is kept, above the selection.
            paint.setColor(Color.WHITE);
            paint.setTextSize(labelTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits labelPadding above the label strip's bottom, centred over the
            // selection.
            canvas.drawText(TimeUtil.getMmss(endTime - startTime), durationRect.centerX(),
                    durationRect.bottom - labelPadding, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateRects();
                // Rects are refreshed first because the last draw may predate the current size or
                // times. The left area is tested first, so where the two overlap the left handle
                // wins.
                if (leftTouchRect.contains(event.getX(), event.getY())) {
                    dragging = 1;
                } else if (rightTouchRect.contains(event.getX(), event.getY())) {
                    dragging = 2;
                } else {
                    // A touch off the handles is not consumed, so the rest of that gesture goes
                    // elsewhere.
                    return false;
                }
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) return false;
                long time = (long) ((event.getX() - edgePadding) / oneSecondsPx);
                // Each end stops min(1000, duration) ms from the other: with duration 5000 and the
                // end at 3000, the start stops at 2000 however far right it is dragged.
                long minGap = Math.min(1000, duration);
                if (dragging == 1) {
                    startTime = Math.max(0, Math.min(time, endTime - minGap));
                } else {
                    endTime = Math.min(duration, Math.max(time, startTime + minGap));
                }
                invalidate();
                if (listener != null) {
                    listener.updateCutTimeText(startTime, endTime);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) return false;
                dragging = 0;
                if (listener != null) {
                    listener.updateCutRange(startTime, endTime);
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag.
                return dragging != 0;
        }
    }
}
