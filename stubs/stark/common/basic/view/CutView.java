// Stand-in for the maker's base framework (stark.common), not served by any registry: the crop frame
// drawn over a playing video, with only the members this app calls. setMargin keeps the frame inside
// the video picture.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CutView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(marginLeft + half, marginTop + half, getWidth() - marginRight - half,
                getHeight() - marginBottom - half, paint);
    }
}
