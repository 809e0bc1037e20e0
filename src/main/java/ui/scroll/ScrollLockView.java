/*
 * A horizontal scroll view whose touch scrolling can be turned on and off through canScroll. Touch
 * events go to the normal scroll handling only while the flag is true; otherwise the view consumes
 * them, and the over-scroll and scroll-change hooks just pass to the parent class.
 */
package ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import widget.CustomScrollChangeListener;

public abstract class ScrollLockView extends HorizontalScrollView {
    /**
     * A Java boolean field starts as false, so touch scrolling stays off until setCanScroll(true)
     * is called.
     */
    public boolean canScroll;

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // While scrolling is disabled the touch is consumed without being handled
        if (canScroll) {
            // Only in this branch can drags and flings move the content.
            return super.onTouchEvent(motionEvent);
        }
        return true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnCustomScrollChangeListener(CustomScrollChangeListener listener) {
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    }

    public ScrollLockView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
