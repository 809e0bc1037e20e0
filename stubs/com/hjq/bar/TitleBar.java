// Stand-in for the hjq TitleBar library's TitleBar (not served by any registry): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dispatch2.ActionRunnable;
import titlebar.TitleBarListener;

/**
 * A title bar: a left view (back), a centred title and a right view, whose clicks go to a
 * TitleBarListener. From the first layout on, after each layout change it keeps the title centred
 * between the two side views; the listener is added again through app.dispatch2.ActionRunnable
 * (its last branch).
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener, View.OnClickListener {

    /** Kind of app.dispatch2.ActionRunnable that adds this bar as its own layout listener. */
    private static final int KIND_LAYOUT_LISTENER = 9;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private TitleBarListener mListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        setMinimumHeight(height);

        mLeftView = newTextView(context, 15);
        mLeftView.setText("返回");
        mTitleView = newTextView(context, 17);
        mRightView = newTextView(context, 15);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
        addOnLayoutChangeListener(this);
    }

    private static TextView newTextView(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor("#222222"));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        textView.setPadding(pad, 0, pad, 0);
        return textView;
    }

    public void setOnTitleBarListener(TitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
        // Equal room on both sides keeps the title in the middle without covering a side view.
        int side = Math.max(mLeftView.getWidth(), mRightView.getWidth());
        LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
        if (params.leftMargin != side || params.rightMargin != side) {
            params.leftMargin = side;
            params.rightMargin = side;
            mTitleView.setLayoutParams(params);
        }
        post(new ActionRunnable(this, KIND_LAYOUT_LISTENER));
    }
}
