/*
 * Base timeline view that measures the screen width and derives a pixel-per-unit scale from a 54
 * dp frame. The same constructor then fills in the drawing fields of the ClipTrackView subclass:
 * sizes, handle bitmaps, reusable rects and label metrics. It therefore expects the instance to be
 * a ClipTrackView. The shared scale oneSecondsPx links the two parts, since the subclass frame
 * width is recomputed from it.
 */
package app.timeline;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import cliptrack.ClipTrackView;

import flc.ast.R;

import util.VideoTimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 时间线自定义控件基类
 */
public abstract class BaseTimelineView extends View {

  public int timelineWidth;
  public final String className = this.getClass().getName();
  public final Paint paint;
  public final Context context;
  public final int edgePadding;
  /**
   * The width of the default display in pixels, read once at construction.
   */
  public final int screenWidth;
  public float oneSecondsPx = 0;

  public BaseTimelineView(Context context) {
    super(context, null, 0);
    this.context = context;

    setBackgroundColor(Color.parseColor("#00000000"));
    // 获取屏幕的宽高
    WindowManager wm = (WindowManager) getContext()
        .getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    screenWidth = size.x;
    edgePadding = VideoTimeUtils.dpToPx(context, 54.0f);
    // 每秒显示这么多像素
    oneSecondsPx = (float) VideoTimeUtils.dpToPx(context, 54.0f)
        / 2000.0f;
    // Truncates the scale to three decimals. For example, a 54 dp frame of 149 px gives 149 / 2000
    // = 0.0745, which becomes 0.074.
    oneSecondsPx = new BigDecimal(oneSecondsPx)
        .setScale(3, RoundingMode.DOWN).floatValue();
    this.paint = new Paint();
    this.paint.setAntiAlias(true);//抗锯齿
    // 初始化剪辑轨道子类的绘制参数
    ClipTrackView trackView = (ClipTrackView) this;
    // These fields live on ClipTrackView. The cast above means this block only completes for that
    // subclass.
    trackView.items = new ArrayList<>();
    trackView.trackHeight = VideoTimeUtils.dpToPx(trackView.getContext(), 41.0f);
    // The frame width is rebuilt from the truncated scale, so it can be a pixel or so below the 54
    // dp value used for edgePadding.
    trackView.frameWidth = (int) (trackView.oneSecondsPx * 2000.0f);
    trackView.borderWidth = VideoTimeUtils.dpToPx(trackView.getContext(), 5.0f);
    trackView.handleWidth = VideoTimeUtils.dpToPx(trackView.getContext(), 20.0f);
    trackView.leftHandleBitmap = BitmapFactory.decodeResource(trackView.getResources(), R.mipmap.ic_clip_handle_left);
    trackView.rightHandleBitmap = BitmapFactory.decodeResource(trackView.getResources(), R.mipmap.ic_clip_handle_right);
    // Rects are allocated once here so drawing can reuse them instead of creating new ones on
    // every pass.
    trackView.srcRect = new Rect();
    trackView.trackRect = new RectF();
    trackView.leftHandleRect = new RectF();
    trackView.rightHandleRect = new RectF();
    trackView.topBorderRect = new RectF();
    trackView.bottomBorderRect = new RectF();
    trackView.leftMaskRect = new RectF();
    trackView.rightMaskRect = new RectF();
    trackView.selectedRect = new RectF();
    trackView.leftTouchRect = new RectF();
    trackView.rightTouchRect = new RectF();
    trackView.leftIconRect = new RectF();
    trackView.rightIconRect = new RectF();
    trackView.durationRect = new RectF();
    trackView.boundsRect = new RectF();
    // Semi-transparent black used to shade the trimmed regions on either side of the clip.
    trackView.maskColor = Color.parseColor("#80000000");
    Context trackContext = trackView.context;
    trackView.labelTextSize = VideoTimeUtils.dpToPx(trackContext, 9.0f);
    trackView.clipMode = TrackModel.ClipMode.CLIP;
    trackView.labelPadding = VideoTimeUtils.dpToPx(trackContext, 12.0f);
    trackView.labelHeight = VideoTimeUtils.dpToPx(trackContext, 32.0f);
  }

  public float getOneSecondsPx() {
    return oneSecondsPx;
  }

}
